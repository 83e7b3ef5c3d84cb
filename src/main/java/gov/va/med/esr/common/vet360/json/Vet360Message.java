/*
 * Holds the transaction id, ien and PersonBio data that Gson fills for every VET360 message kind.
 */
package gov.va.med.esr.common.vet360.json;

/**
 * Fields that every VET360 JSON message carries.
 */
public abstract class Vet360Message {

    private String txAuditId;
    private String ien;
    private PersonBio data;

    public String getTxAuditId() {
        return txAuditId;
    }

    public String getIen() {
        return ien;
    }

    public PersonBio getData() {
        return data;
    }
}
