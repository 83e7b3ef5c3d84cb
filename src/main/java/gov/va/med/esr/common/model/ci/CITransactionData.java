package gov.va.med.esr.common.model.ci;

import gov.va.med.esr.common.model.lookup.MessageStatus;
import gov.va.med.fw.model.AbstractKeyedEntity;

/**
 * One entry of the CI transaction log: the VET360 transaction id (ciTxnId), the control id of the
 * ES message that wrote it (esTxnId), the kind of entity logged, its status and the logged object.
 *
 * @param <T> how the logged object is seen: its id, or the entity itself
 */
public abstract class CITransactionData<T> extends AbstractKeyedEntity {

    private String ciTxnId;
    private String esTxnId;
    private String entityType;
    private MessageStatus status;
    private T logObject;

    public String getCiTxnId() {
        return ciTxnId;
    }

    public void setCiTxnId(String ciTxnId) {
        this.ciTxnId = ciTxnId;
    }

    public String getEsTxnId() {
        return esTxnId;
    }

    public void setEsTxnId(String esTxnId) {
        this.esTxnId = esTxnId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public T getLogObject() {
        return logObject;
    }

    public void setLogObject(T logObject) {
        this.logObject = logObject;
    }
}
