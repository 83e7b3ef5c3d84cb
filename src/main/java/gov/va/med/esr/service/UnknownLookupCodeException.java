package gov.va.med.esr.service;

import gov.va.med.fw.service.ServiceException;

/**
 * The lookup class has no such code.
 */
public class UnknownLookupCodeException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public UnknownLookupCodeException(String message) {
        super(message);
    }
}
