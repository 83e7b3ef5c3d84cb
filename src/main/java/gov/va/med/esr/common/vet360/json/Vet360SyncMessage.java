package gov.va.med.esr.common.vet360.json;

import com.google.gson.Gson;

/**
 * A sync acknowledgement from VET360; an error one carries the HTTP response code in its ackdata.
 */
public class Vet360SyncMessage extends Vet360AcknowledgementMessage {

    private Ackdata ackdata;

    public static Vet360SyncMessage createObjectFromJSON(String json) {
        return new Gson().fromJson(json, Vet360SyncMessage.class);
    }

    public Ackdata getAckdata() {
        return ackdata;
    }

    public static class Ackdata {

        private String httpresponsecode;

        public String getHttpresponsecode() {
            return httpresponsecode;
        }
    }
}
