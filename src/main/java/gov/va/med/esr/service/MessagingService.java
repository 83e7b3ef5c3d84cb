package gov.va.med.esr.service;

import gov.va.med.esr.common.model.person.Person;
import gov.va.med.fw.service.ServiceException;

/**
 * Saves the changes that inbound messages make to persons.
 */
public interface MessagingService {

    /**
     * Saves the person changed by a VET360 message.
     *
     * @return the person as saved, new addresses, phones and emails with their ids
     */
    Person processVET360(Person person) throws ServiceException;
}
