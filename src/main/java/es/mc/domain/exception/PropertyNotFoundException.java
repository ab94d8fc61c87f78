/*
 * Message-only subtype of ApplicationException, so its code is always null.
 */
package es.mc.domain.exception;

public class PropertyNotFoundException extends ApplicationException {
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * @param msg
	 */
	public PropertyNotFoundException(String msg) {
		super(msg);
	}
}
