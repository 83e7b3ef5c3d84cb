package gov.va.med.esr.stubs;

import gov.va.med.esr.service.LogTransmissionService;

import java.util.UUID;

/**
 * STAND-IN for the message log service behind LogTransmissionService, which is not available
 * here: each control identifier is a new random UUID.
 */
public class UniqueIdLogTransmissionService implements LogTransmissionService {

    public String generateControlIdentifier() {
        return UUID.randomUUID().toString();
    }
}
