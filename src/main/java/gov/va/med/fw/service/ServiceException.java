package gov.va.med.fw.service;

/**
 * Checked exception raised by the service layer.
 */
public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    public ServiceException(String message) {
        super(message);
    }
}
