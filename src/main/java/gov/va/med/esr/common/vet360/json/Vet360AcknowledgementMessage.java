package gov.va.med.esr.common.vet360.json;

import com.google.gson.Gson;

/**
 * An acknowledgement from VET360 of a message sent to it; the status is in its data.
 */
public class Vet360AcknowledgementMessage extends Vet360Message {

    private String transactionlogid;

    public static Vet360AcknowledgementMessage createObjectFromJSON(String json) {
        return new Gson().fromJson(json, Vet360AcknowledgementMessage.class);
    }

    public String getTransactionlogid() {
        return transactionlogid;
    }
}
