package gov.va.med.esr.common.vet360.json;

import java.time.Instant;
import java.util.Date;

import org.apache.commons.lang.Validate;

/**
 * What every bio (address, phone, email) carries: its transaction id, the system it came from
 * and the date it was changed there.
 */
public abstract class AbstractBio {

    private String txAuditId;
    private String sourceSystem;
    private String sourceDate;

    /** @throws IllegalArgumentException when the txAuditId or the source date is missing */
    public void validate() {
        Validate.notEmpty(txAuditId, "txAuditId is required");
        Validate.notEmpty(sourceDate, "sourceDate is required");
    }

    /** @return true when changeDate is null or the bio's source date is later */
    public boolean isBioUpdateDateNewer(Date changeDate) {
        return changeDate == null || getSourceDateAsDate().after(changeDate);
    }

    public Date getSourceDateAsDate() {
        return toDate(sourceDate);
    }

    /** @return the ISO 8601 text as a Date, or null for no text */
    protected static Date toDate(String iso8601) {
        return iso8601 == null || iso8601.length() == 0 ? null : Date.from(Instant.parse(iso8601));
    }

    public String getTxAuditId() {
        return txAuditId;
    }

    public void setTxAuditId(String txAuditId) {
        this.txAuditId = txAuditId;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }
}
