/*
 * Holds one email address of a person with its type and the source, VA facility, VET360 site and
 * date of its last change. The person field points back at the owning Person, and Person.clone
 * sets it to the copy on each cloned email.
 */
package gov.va.med.esr.common.model.party;

import gov.va.med.esr.common.model.lookup.EmailSourceOfChange;
import gov.va.med.esr.common.model.lookup.EmailType;
import gov.va.med.esr.common.model.lookup.SiteOfChange;
import gov.va.med.esr.common.model.lookup.VAFacility;
import gov.va.med.esr.common.model.person.Person;
import gov.va.med.fw.model.AbstractKeyedEntity;

import java.util.Date;

/**
 * An email address of a person.
 */
public class Email extends AbstractKeyedEntity {

    private EmailType type;
    /**
     * Person.addEmail only adds to the set and does not set this field.
     */
    private Person person;
    private String address;
    /**
     * sourceOfChange, siteOfChange and vet360SiteOfChange use three different lookup types:
     * EmailSourceOfChange, VAFacility and SiteOfChange.
     */
    private EmailSourceOfChange sourceOfChange;
    private VAFacility siteOfChange;
    private SiteOfChange vet360SiteOfChange;
    /**
     * If passed to AbstractBio.isBioUpdateDateNewer, null here counts as older than any bio.
     */
    private Date changeDate;

    public EmailType getType() {
        return type;
    }

    public void setType(EmailType type) {
        this.type = type;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSourceOfChange(EmailSourceOfChange sourceOfChange) {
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
