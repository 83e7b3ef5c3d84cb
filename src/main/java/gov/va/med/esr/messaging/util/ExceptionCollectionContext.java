package gov.va.med.esr.messaging.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.Validate;

/**
 * Allows for the collection of exceptions (Checked or RuntimeException) in one place for later retrieval. This does not mean the 
 * individual entries in this collection will be processed as a collection, just that individual exceptions are being collected.
 */

public class ExceptionCollectionContext {

	/**
	 * Exceptions are kept in the order they were added, and the same exception added twice is
	 * stored twice.
	 */
	private List exceptions = new ArrayList();

	/** add an exception to this context */
	public void addException(Exception exception) {
		// Null is rejected with an IllegalArgumentException before anything is stored, so the list
		// never holds null.
		Validate.notNull(exception, "exception cannot be null");
		exceptions.add(exception);
	}

	/** return all exceptions added to this context as a collection (Objects of type Exception). */
	public Collection getExceptions() {
		// Returns the backing list itself, so exceptions added later also show up through this
		// reference.
		return exceptions;
	}

	/** Returns true if any exceptions have been collected in this context */
	public boolean hasExceptions() {
		return !exceptions.isEmpty();
	}
}
