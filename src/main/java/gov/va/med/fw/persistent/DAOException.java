package gov.va.med.fw.persistent;

/**
 * Checked exception raised by a data access object.
 */
public class DAOException extends Exception {

    private static final long serialVersionUID = 1L;

    public DAOException(String message) {
        super(message);
    }
}
