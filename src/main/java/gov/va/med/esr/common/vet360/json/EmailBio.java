package gov.va.med.esr.common.vet360.json;

/**
 * An email address as VET360 sends it.
 */
public class EmailBio extends AbstractBio {

    private String emailAddressText;

    public String getEmailAddressText() {
        return emailAddressText;
    }
}
