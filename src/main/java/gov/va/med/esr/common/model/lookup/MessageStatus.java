/*
 * Lookup type for the state of a CI transaction log entry, read from CITransactionData.getStatus.
 */
package gov.va.med.esr.common.model.lookup;

import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * Status of a CI transaction log entry.
 */
public class MessageStatus extends AbstractLookup {

    /**
     * LookupService.getMessageStatusByCode takes one of these three codes and returns the stored
     * lookup.
     */
    public static final Code COMPLETE = new Code("COMPLETE", "Complete");
    public static final Code ERROR = new Code("ERROR", "Error");
    public static final Code PENDING = new Code("PENDING", "Pending");

    public static class Code extends AbstractLookup.Code {

        private Code(String code, String name) {
            super(code, name);
        }
    }
}
