/*
 * Holds a telephone as parsed from VET360 JSON, its number split into area code, number and
 * extension. The five is-methods test phoneType against fixed uppercase strings.
 */
package gov.va.med.esr.common.vet360.json;

/**
 * A telephone as VET360 sends it; phoneType tells its kind.
 */
public class PhoneBio extends AbstractBio {

    private String phoneType;
    private String areaCode;
    private String phoneNumber;
    private String phoneNumberExt;

    /**
     * Exact, case-sensitive; a null or unknown phoneType makes all five false.
     */
    public boolean isHomePhone() {
        return "HOME".equals(phoneType);
    }

    public boolean isWorkPhone() {
        return "WORK".equals(phoneType);
    }

    public boolean isMobilePhone() {
        return "MOBILE".equals(phoneType);
    }

    public boolean isFaxPhone() {
        return "FAX".equals(phoneType);
    }

    public boolean isTemporaryPhone() {
        return "TEMPORARY".equals(phoneType);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneNumberExt() {
        return phoneNumberExt;
    }
}
