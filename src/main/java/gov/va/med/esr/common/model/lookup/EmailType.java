/*
 * Lookup type for the kind of an email address; Private, code P, is its one predefined code.
 */
package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * Type of an email address.
 */
public class EmailType extends AbstractLookup {

    public static final Code CODE_PRIVATE = new Code("P", "Private");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
