/*
 * Lookup type for the VET360 site of a change, with three predefined codes. It is stored as
 * vet360ChangeSite on Address and as vet360SiteOfChange on Phone and Email.
 */
package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * VET360 site where a change was made.
 */
public class SiteOfChange extends AbstractLookup {

    public static final Code CODE_PERPRF = new Code("PERPRF", "Person Profile");
    public static final Code CODE_PERPRFX = new Code("PERPRFX", "Person Profile Exchange");
    public static final Code CODE_SELFSRC = new Code("SELFSRC", "Self Service");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
