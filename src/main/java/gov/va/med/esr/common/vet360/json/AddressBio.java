/*
 * Holds an address as parsed from VET360 JSON: its lines, city, state, ZIP parts, country, county
 * object and confirmation date as text. addressPOU decides whether it is the residence or the
 * correspondence address.
 */
package gov.va.med.esr.common.vet360.json;

import java.util.Date;

/**
 * An address as VET360 sends it; addressPOU tells its purpose.
 */
public class AddressBio extends AbstractBio {

    private String addressPOU;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String cityName;
    private String stateCode;
    private String zipCode5;
    private String zipCode4;
    private String countryName;
    private County county;
    private String confirmationDate;

    /**
     * Exact, case-sensitive match; a null or other addressPOU makes both checks false.
     */
    public boolean isResidenceAddress() {
        return "RESIDENCE/CHOICE".equals(addressPOU);
    }

    public boolean isCorrespondenceAddress() {
        return "CORRESPONDENCE".equals(addressPOU);
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getZipCode5() {
        return zipCode5;
    }

    public String getZipCode4() {
        return zipCode4;
    }

    public String getCountryName() {
        return countryName;
    }

    public County getCounty() {
        return county;
    }

    /**
     * Parsed by AbstractBio.toDate: null or empty text gives null, and other text must be an ISO
     * 8601 instant or Instant.parse throws.
     */
    public Date getConfirmationDateAsDate() {
        return toDate(confirmationDate);
    }

    /**
     * Nested because the JSON carries the county as an object holding countyName.
     */
    public static class County {

        private String countyName;

        public String getCountyName() {
            return countyName;
        }
    }
}
