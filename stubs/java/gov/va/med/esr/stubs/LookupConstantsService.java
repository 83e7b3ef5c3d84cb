/*
 * Answers lookup requests by reflection: getByCode scans the public static Code constants of the
 * asked lookup class, and on a code match builds a new instance through its no-argument
 * constructor and copies the constant's code and name into it; every typed getter goes through
 * getByCode.
 */
package gov.va.med.esr.stubs;

import gov.va.med.esr.common.model.lookup.AddressChangeSource;
import gov.va.med.esr.common.model.lookup.AddressType;
import gov.va.med.esr.common.model.lookup.EmailSourceOfChange;
import gov.va.med.esr.common.model.lookup.EmailType;
import gov.va.med.esr.common.model.lookup.MessageStatus;
import gov.va.med.esr.common.model.lookup.PhoneSourceOfChange;
import gov.va.med.esr.common.model.lookup.PhoneType;
import gov.va.med.esr.common.model.lookup.VAFacility;
import gov.va.med.esr.service.LookupService;
import gov.va.med.esr.service.UnknownLookupCodeException;
import gov.va.med.esr.service.UnknownLookupTypeException;
import gov.va.med.fw.model.lookup.AbstractLookup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * STAND-IN for the lookup tables behind LookupService, which are not available here. The lookup
 * of a class for a code is built from that class's Code constants.
 */
public class LookupConstantsService implements LookupService {

    public AbstractLookup getByCode(Class type, String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException {
        if (!AbstractLookup.class.isAssignableFrom(type)) {
            throw new UnknownLookupTypeException("Unknown lookup type: " + type.getName());
        }
        try {
            for (Field field : type.getFields()) {
                if (Modifier.isStatic(field.getModifiers())
                        && AbstractLookup.Code.class.isAssignableFrom(field.getType())) {
                    AbstractLookup.Code constant = (AbstractLookup.Code) field.get(null);
                    if (constant.getCode().equals(code)) {
                        AbstractLookup lookup = (AbstractLookup) type.getDeclaredConstructor().newInstance();
                        lookup.setCode(constant.getCode());
                        lookup.setName(constant.getName());
                        return lookup;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new UnknownLookupTypeException("Lookup type " + type.getName() + " cannot be built: " + e);
        }
        throw new UnknownLookupCodeException("Unknown " + type.getSimpleName() + " code: " + code);
    }

    public AbstractLookup getByCode(Class type, AbstractLookup.Code code)
            throws UnknownLookupTypeException, UnknownLookupCodeException {
        return getByCode(type, code.getCode());
    }

    public AddressType getAddressTypeByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (AddressType) getByCode(AddressType.class, code);
    }

    public PhoneType getPhoneTypeByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (PhoneType) getByCode(PhoneType.class, code);
    }

    public EmailType getEmailTypeByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (EmailType) getByCode(EmailType.class, code);
    }

    public AddressChangeSource getAddressChangeSourceByCode(String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (AddressChangeSource) getByCode(AddressChangeSource.class, code);
    }

    public PhoneSourceOfChange getPhoneSourceOfChangeByCode(String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (PhoneSourceOfChange) getByCode(PhoneSourceOfChange.class, code);
    }

    public EmailSourceOfChange getEmailSourceOfChangeByCode(String code)
            throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (EmailSourceOfChange) getByCode(EmailSourceOfChange.class, code);
    }

    public VAFacility getVaFacilityByCode(String code) throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (VAFacility) getByCode(VAFacility.class, code);
    }

    public MessageStatus getMessageStatusByCode(MessageStatus.Code code)
            throws UnknownLookupTypeException, UnknownLookupCodeException {
        return (MessageStatus) getByCode(MessageStatus.class, code);
    }
}
