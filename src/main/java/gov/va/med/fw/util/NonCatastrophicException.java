package gov.va.med.fw.util;

/**
 * Checked exception for a problem that does not stop the processing as a whole.
 */
public class NonCatastrophicException extends Exception {

    private static final long serialVersionUID = 1L;

    public NonCatastrophicException() {
        super();
    }

    public NonCatastrophicException(Throwable cause) {
        super(cause);
    }

    public NonCatastrophicException(String msg) {
        super(msg);
    }

    public NonCatastrophicException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
