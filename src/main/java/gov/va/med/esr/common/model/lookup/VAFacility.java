/*
 * Lookup type for the VA facility of a change, stored as changeSite on Address and siteOfChange on
 * Phone and Email.
 */
package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * VA facility where a change was made.
 */
public class VAFacility extends AbstractLookup {

    public static final Code CODE_VBA_CORP = new Code("VBACORP", "VBA Corporate");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
