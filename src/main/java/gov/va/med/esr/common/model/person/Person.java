/*
 * Holds a person's VPID and three insertion-ordered sets of addresses, phones and emails. The add
 * methods append to a set. The typed getters scan a set for the first entry whose type code
 * matches a lookup constant, returning null when none does. clone copies each entry and points its
 * person field at the new Person, so the copy's sets share no collection with the original.
 */
package gov.va.med.esr.common.model.person;

import gov.va.med.esr.common.model.lookup.AddressType;
import gov.va.med.esr.common.model.lookup.PhoneType;
import gov.va.med.esr.common.model.party.Address;
import gov.va.med.esr.common.model.party.Email;
import gov.va.med.esr.common.model.party.Phone;
import gov.va.med.fw.model.AbstractKeyedEntity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A person with its addresses, phones and emails.
 */
public class Person extends AbstractKeyedEntity {

    private String vpidValue;
    /**
     * LinkedHashSet keeps the order of adding, which decides which entry a typed getter finds
     * first.
     */
    private Set<Address> addresses = new LinkedHashSet<Address>();
    private Set<Phone> phones = new LinkedHashSet<Phone>();
    private Set<Email> emails = new LinkedHashSet<Email>();

    public String getVPIDValue() {
        return vpidValue;
    }

    public void setVPIDValue(String vpidValue) {
        this.vpidValue = vpidValue;
    }

    /**
     * Returns the set itself, so a caller's changes alter this person.
     */
    public Set<Address> getAddresses() {
        return addresses;
    }

    public void addAddress(Address address) {
        addresses.add(address);
    }

    public Address getResidentialAddress() {
        return getAddress(AddressType.CODE_RESIDENTIAL_ADDRESS.getCode());
    }

    public Address getPermanentAddress() {
        return getAddress(AddressType.CODE_PERMANENT_ADDRESS.getCode());
    }

    public Set<Phone> getPhones() {
        return phones;
    }

    public void addPhone(Phone phone) {
        phones.add(phone);
    }

    /**
     * type must not be null, since its code is read straight away.
     */
    public Phone getPhoneOfType(PhoneType type) {
        return getPhone(type.getCode());
    }

    public Phone getHomePhone() {
        return getPhone(PhoneType.CODE_HOME.getCode());
    }

    public Phone getBusinessPhone() {
        return getPhone(PhoneType.CODE_BUSINESS.getCode());
    }

    public Phone getMobilePhone() {
        return getPhone(PhoneType.CODE_MOBILE.getCode());
    }

    public Phone getFaxPhone() {
        return getPhone(PhoneType.CODE_FAX.getCode());
    }

    public Phone getTemporaryPhone() {
        return getPhone(PhoneType.CODE_TEMPORARY.getCode());
    }

    public Set<Email> getEmails() {
        return emails;
    }

    public void addEmail(Email email) {
        emails.add(email);
    }

    /**
     * A deep copy: the addresses, phones and emails are copied too and point at the copy. Ids are
     * kept.
     */
    @Override
    public Object clone() {
        Person copy = (Person) super.clone();
        // A fresh set per kind keeps insertion order and means adding to or removing from the copy
        // leaves the original's sets alone.
        copy.addresses = new LinkedHashSet<Address>();
        for (Address address : addresses) {
            Address addressCopy = (Address) address.clone();
            // Points the copied address at the copy, so both sides of the link agree.
            addressCopy.setPerson(copy);
            copy.addresses.add(addressCopy);
        }
        copy.phones = new LinkedHashSet<Phone>();
        for (Phone phone : phones) {
            Phone phoneCopy = (Phone) phone.clone();
            phoneCopy.setPerson(copy);
            copy.phones.add(phoneCopy);
        }
        copy.emails = new LinkedHashSet<Email>();
        for (Email email : emails) {
            Email emailCopy = (Email) email.clone();
            emailCopy.setPerson(copy);
            copy.emails.add(emailCopy);
        }
        return copy;
    }

    /**
     * Linear scan in insertion order: with addresses added as P, R, P, getPermanentAddress returns
     * the first P. Every address is expected to have a type, as its code is read unchecked.
     */
    private Address getAddress(String typeCode) {
        for (Address address : addresses) {
            if (typeCode.equals(address.getType().getCode())) {
                return address;
            }
        }
        return null;
    }

    private Phone getPhone(String typeCode) {
        for (Phone phone : phones) {
            if (typeCode.equals(phone.getType().getCode())) {
                return phone;
            }
        }
        return null;
    }
}
