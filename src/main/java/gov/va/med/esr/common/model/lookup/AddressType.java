/*
 * Lookup type for what an address is for, with three predefined codes.
 */
package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * Type of an address.
 */
public class AddressType extends AbstractLookup {

    /**
     * Address.isResidential and Person.getResidentialAddress match on this code's string, R.
     */
    public static final Code CODE_RESIDENTIAL_ADDRESS = new Code("R", "Residential");
    /**
     * Matched by Address.isPermanent and Person.getPermanentAddress.
     */
    public static final Code CODE_PERMANENT_ADDRESS = new Code("P", "Permanent");
    public static final Code CODE_TEMPORARY_CORRESPONDENCE_ADDRESS = new Code("T", "Temporary Correspondence");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
