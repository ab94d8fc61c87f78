/*
 * Unchecked exception that can carry an optional integer code alongside the usual message and
 * cause. It also offers static assertion helpers that throw it when a check fails. The query
 * objects throw it to reject invalid field identifiers.
 */
package es.mc.domain.exception;

public class ApplicationException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null when one of the four constructors without a code is used, and getCodigo then
	 * returns null.
	 */
	private Integer codigo;

	public ApplicationException() {
		super();
	}

	/**
	 * @param message
	 */
	public ApplicationException(String message) {
		super(message);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public ApplicationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param cause
	 */
	public ApplicationException(Throwable cause) {
		super(cause);
	}

	public ApplicationException(Integer codigo) {
		super();
		this.codigo = codigo;
	}

	public ApplicationException(Integer codigo, String message) {
		super(message);
		this.codigo = codigo;
	}

	public ApplicationException(Integer codigo, String message, Throwable cause) {
		super(message, cause);
		this.codigo = codigo;
	}

	public ApplicationException(Integer codigo, Throwable cause) {
		super(cause);
		this.codigo = codigo;
	}

	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * Each assert helper throws a code-less exception with the given message when its check fails,
	 * and returns normally otherwise; e.g. assertNotNull(null, msg) throws.
	 */
	public static void assertTrue(boolean bool, String message) {
		if (!bool) {
			throw new ApplicationException(message);
		}
	}
	
	public static void assertFalse(boolean bool, String message) {
		if (bool) {
			throw new ApplicationException(message);
		}
	}
	
	public static void assertNull(Object obj, String message) {
		if (obj != null) {
			throw new ApplicationException(message);
		}
	}
	
	public static void assertNotNull(Object obj, String message) {
		if (obj == null) {
			throw new ApplicationException(message);
		}
	}

}
