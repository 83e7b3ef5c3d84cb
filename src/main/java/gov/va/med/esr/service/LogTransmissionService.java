package gov.va.med.esr.service;

import gov.va.med.fw.service.ServiceException;

/**
 * Identifies transmitted messages.
 */
public interface LogTransmissionService {

    /** @return a new unique control identifier */
    String generateControlIdentifier() throws ServiceException;
}
