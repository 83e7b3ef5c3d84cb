package gov.va.med.esr.common.vet360.json;

import com.google.gson.Gson;

/**
 * A person bio message from VET360: the person's addresses, telephones and emails.
 */
public class Vet360PersonBioMessage extends Vet360Message {

    public static Vet360PersonBioMessage createObjectFromJSON(String json) {
        return new Gson().fromJson(json, Vet360PersonBioMessage.class);
    }
}
