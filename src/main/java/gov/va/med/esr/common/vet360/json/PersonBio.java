/*
 * Holds the data part of a VET360 message as Gson fills it: a Bio with lists of addresses,
 * telephones and emails, or a status string. The enums name the entity types, statuses and source
 * systems. getISO8601DateString turns a Date into the text that AbstractBio.toDate parses back.
 */
package gov.va.med.esr.common.vet360.json;

import java.util.ArrayList;
import java.util.Date;

/**
 * The data of a VET360 message: the person's bio, or the status of an acknowledgement.
 */
public class PersonBio {

    public enum EntityType {
        Address, Phone, Email
    }

    public enum Status {
        RECEIVED, RECEIVED_ERROR_QUEUE, RECEIVED_RETRY, RECEIVED_DEAD_LETTER_QUEUE, COMPLETED_NO_CHANGES_DETECTED,
        COMPLETED_SUCCESS, COMPLETED_NOOP, COMPLETED_FAILURE, ERROR
    }

    public enum SourceSystem {
        VHAES, CORP, VET360, VET360_BSM, VETSGOV
    }

    private Bio bio;
    /**
     * Kept as a String, not a Status, so any status text parses without failing.
     */
    private String status;

    public Bio getBio() {
        return bio;
    }

    public String getStatus() {
        return status;
    }

    /** @return the date as ISO 8601 UTC text, such as "2026-12-01T10:15:30Z" */
    public static String getISO8601DateString(Date date) {
        // Throws NullPointerException for a null date.
        return date.toInstant().toString();
    }

    public static class Bio {

        /**
         * Null when the JSON leaves the list out.
         */
        private ArrayList<AddressBio> addresses;
        private ArrayList<PhoneBio> telephones;
        private ArrayList<EmailBio> emails;

        public ArrayList<AddressBio> getAddresses() {
            return addresses;
        }

        public ArrayList<PhoneBio> getTelephones() {
            return telephones;
        }

        public ArrayList<EmailBio> getEmails() {
            return emails;
        }
    }
}
