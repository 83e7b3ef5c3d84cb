/*
 * Lookup type for an address's CASS outcome, as stored in Address.cassCertifiedType.
 */
package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * CASS (address validation) state of an address.
 */
public class CassCertifiedType extends AbstractLookup {

    /**
     * The three codes C, F and N cover a passed check, a failed one and an address not yet
     * checked.
     */
    public static final Code CODE_CERTIFIED = new Code("C", "Certified");
    public static final Code CODE_FAILED = new Code("F", "Failed");
    public static final Code CODE_NOT_CHECKED = new Code("N", "Not Checked");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
