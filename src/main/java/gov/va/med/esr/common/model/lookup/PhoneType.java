/*
 * Lookup type for the kind of a phone, with five numbered codes.
 */
package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * Type of a phone.
 */
public class PhoneType extends AbstractLookup {

    /**
     * Person's getHomePhone, getBusinessPhone, getTemporaryPhone, getMobilePhone and getFaxPhone
     * each return the first phone whose type code equals one of these strings, 1 to 5.
     */
    public static final Code CODE_HOME = new Code("1", "Home");
    public static final Code CODE_BUSINESS = new Code("2", "Business");
    public static final Code CODE_TEMPORARY = new Code("3", "Temporary");
    public static final Code CODE_MOBILE = new Code("4", "Mobile");
    public static final Code CODE_FAX = new Code("5", "Fax");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
