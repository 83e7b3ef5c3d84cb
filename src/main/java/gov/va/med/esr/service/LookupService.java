/*
 * Resolves codes to lookup objects, either generically by lookup class or through typed methods
 * for address, phone and email types and sources, VA facilities and message statuses. Every method
 * declares both UnknownLookupTypeException and UnknownLookupCodeException.
 */
package gov.va.med.esr.service;

import gov.va.med.esr.common.model.lookup.AddressChangeSource;
import gov.va.med.esr.common.model.lookup.AddressType;
import gov.va.med.esr.common.model.lookup.EmailSourceOfChange;
import gov.va.med.esr.common.model.lookup.EmailType;
import gov.va.med.esr.common.model.lookup.MessageStatus;
import gov.va.med.esr.common.model.lookup.PhoneSourceOfChange;
import gov.va.med.esr.common.model.lookup.PhoneType;
import gov.va.med.esr.common.model.lookup.VAFacility;
import gov.va.med.fw.model.lookup.AbstractLookup;

/**
 * Gives the lookup of a lookup class for a code.
 */
public interface LookupService {

    /**
     * Generic form: the caller casts the result to the class passed as type.
     */
    AbstractLookup getByCode(Class type, String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException;

    /**
     * Same, taking a Code constant such as AddressType.CODE_PERMANENT_ADDRESS instead of its
     * string.
     */
    AbstractLookup getByCode(Class type, AbstractLookup.Code code)
            throws UnknownLookupTypeException, UnknownLookupCodeException;

    /**
     * Typed forms return the lookup class itself, so no cast is needed.
     */
    AddressType getAddressTypeByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException;

    PhoneType getPhoneTypeByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException;

    EmailType getEmailTypeByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException;

    AddressChangeSource getAddressChangeSourceByCode(String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException;

    PhoneSourceOfChange getPhoneSourceOfChangeByCode(String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException;

    EmailSourceOfChange getEmailSourceOfChangeByCode(String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException;

    VAFacility getVaFacilityByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException;

    /**
     * Takes a Code, such as MessageStatus.PENDING, rather than a string like the other typed
     * methods.
     */
    MessageStatus getMessageStatusByCode(MessageStatus.Code code)
            throws UnknownLookupTypeException, UnknownLookupCodeException;
}
