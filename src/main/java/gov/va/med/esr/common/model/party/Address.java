/*
 * Holds one postal address of a person: three lines, city, state, ZIP and ZIP+4, county and
 * country, its CASS check state and date, and a start date. It also holds the source, VA facility,
 * VET360 site and date of its last change. The type lookup decides what the address is for, and
 * the three is-methods share one code comparison in isOfType. The person field points back at the
 * owning Person, and Person.clone sets it to the copy on each cloned address.
 */
package gov.va.med.esr.common.model.party;

import gov.va.med.esr.common.infra.ImpreciseDate;
import gov.va.med.esr.common.model.lookup.AddressChangeSource;
import gov.va.med.esr.common.model.lookup.AddressType;
import gov.va.med.esr.common.model.lookup.CassCertifiedType;
import gov.va.med.esr.common.model.lookup.SiteOfChange;
import gov.va.med.esr.common.model.lookup.VAFacility;
import gov.va.med.esr.common.model.person.Person;
import gov.va.med.fw.model.AbstractKeyedEntity;

import java.util.Date;

/**
 * A postal address of a person.
 */
public class Address extends AbstractKeyedEntity {

    /**
     * May be null, in which case isResidential, isPermanent and isTemporary all return false.
     */
    private AddressType type;
    /**
     * Person.addAddress only adds to the set and does not set this field.
     */
    private Person person;
    private String line1;
    private String line2;
    private String line3;
    private String city;
    private String state;
    private String zipCode;
    private String zipPlus4;
    private String county;
    private String country;
    private Date cassCertifiedDate;
    /**
     * A CassCertifiedType lookup such as C, F or N, kept beside cassCertifiedDate.
     */
    private CassCertifiedType cassCertifiedType;
    /**
     * changeSource, changeSite and vet360ChangeSite use three lookup types: AddressChangeSource,
     * VAFacility and SiteOfChange.
     */
    private AddressChangeSource changeSource;
    private VAFacility changeSite;
    private SiteOfChange vet360ChangeSite;
    /**
     * An ImpreciseDate, unlike the other dates, which are plain Date values.
     */
    private ImpreciseDate startDate;
    /**
     * If passed to AbstractBio.isBioUpdateDateNewer, null here counts as older than any bio.
     */
    private Date changeDate;

    public boolean isResidential() {
        return isOfType(AddressType.CODE_RESIDENTIAL_ADDRESS);
    }

    public boolean isPermanent() {
        return isOfType(AddressType.CODE_PERMANENT_ADDRESS);
    }

    public boolean isTemporary() {
        return isOfType(AddressType.CODE_TEMPORARY_CORRESPONDENCE_ADDRESS);
    }

    /**
     * Compares code strings, not lookup instances, so any AddressType whose code is P counts as
     * permanent; a null type gives false instead of throwing.
     */
    private boolean isOfType(AddressType.Code code) {
        return type != null && code.getCode().equals(type.getCode());
    }

    public AddressType getType() {
        return type;
    }

    public void setType(AddressType type) {
        this.type = type;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setZipPlus4(String zipPlus4) {
        this.zipPlus4 = zipPlus4;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Date getCassCertifiedDate() {
        return cassCertifiedDate;
    }

    public void setCassCertifiedDate(Date cassCertifiedDate) {
        this.cassCertifiedDate = cassCertifiedDate;
    }

    public CassCertifiedType getCassCertifiedType() {
        return cassCertifiedType;
    }

    public void setCassCertifiedType(CassCertifiedType cassCertifiedType) {
        this.cassCertifiedType = cassCertifiedType;
    }

    public void setChangeSource(AddressChangeSource changeSource) {
        this.changeSource = changeSource;
    }

    public void setChangeSite(VAFacility changeSite) {
        this.changeSite = changeSite;
    }

    public void setVet360ChangeSite(SiteOfChange vet360ChangeSite) {
        this.vet360ChangeSite = vet360ChangeSite;
    }

    public void setStartDate(ImpreciseDate startDate) {
        this.startDate = startDate;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }
}
