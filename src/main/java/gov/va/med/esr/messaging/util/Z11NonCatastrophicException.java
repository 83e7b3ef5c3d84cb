/*
 * Adds no state or behavior: each constructor hands its message and cause unchanged to
 * NonCatastrophicException.
 */
package gov.va.med.esr.messaging.util;

import gov.va.med.fw.util.NonCatastrophicException;

/**
 * Indicates a non-catastrophic problem with an incoming Z11 document.
 */
public class Z11NonCatastrophicException extends NonCatastrophicException {

	/**
	 * Fixed serialization id; changing it breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = -5419639461230634303L;

	public Z11NonCatastrophicException() {
		super();
	}

	public Z11NonCatastrophicException(Throwable cause) {
		super(cause);
	}

	public Z11NonCatastrophicException(String msg) {
		super(msg);
	}

	public Z11NonCatastrophicException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
