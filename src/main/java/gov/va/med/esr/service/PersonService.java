package gov.va.med.esr.service;

import gov.va.med.esr.common.model.person.Person;
import gov.va.med.esr.common.model.person.id.VPIDEntityKey;
import gov.va.med.fw.model.EntityKey;
import gov.va.med.fw.service.ServiceException;

/**
 * Reads persons.
 */
public interface PersonService {

    /** @return the key of the person with that VPID, or null when there is none */
    EntityKey getPersonIdByVPID(VPIDEntityKey vpidKey) throws ServiceException;

    /** @return the person that the key names, or null when there is none */
    Person getPerson(EntityKey personId) throws ServiceException;
}
