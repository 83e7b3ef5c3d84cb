/*
 * Holds one phone number of a person with its type and the source, VA facility, VET360 site and
 * date of its last change. The person field points back at the owning Person, and Person.clone
 * sets it to the copy on each cloned phone.
 */
package gov.va.med.esr.common.model.party;

import gov.va.med.esr.common.model.lookup.PhoneSourceOfChange;
import gov.va.med.esr.common.model.lookup.PhoneType;
import gov.va.med.esr.common.model.lookup.SiteOfChange;
import gov.va.med.esr.common.model.lookup.VAFacility;
import gov.va.med.esr.common.model.person.Person;
import gov.va.med.fw.model.AbstractKeyedEntity;

import java.util.Date;

/**
 * A phone number of a person.
 */
public class Phone extends AbstractKeyedEntity {

    /**
     * Person's typed phone getters read this type's code, so a phone in a Person's set is expected
     * to have one.
     */
    private PhoneType type;
    private Person person;
    /**
     * One string, whereas PhoneBio keeps area code, number and extension apart.
     */
    private String phoneNumber;
    private PhoneSourceOfChange sourceOfChange;
    private VAFacility siteOfChange;
    private SiteOfChange vet360SiteOfChange;
    private Date changeDate;

    public PhoneType getType() {
        return type;
    }

    public void setType(PhoneType type) {
        this.type = type;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSourceOfChange(PhoneSourceOfChange sourceOfChange) {
        this.sourceOfChange = sourceOfChange;
    }

    public void setSiteOfChange(VAFacility siteOfChange) {
        this.siteOfChange = siteOfChange;
    }

    public void setVet360SiteOfChange(SiteOfChange vet360SiteOfChange) {
        this.vet360SiteOfChange = vet360SiteOfChange;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }
}
