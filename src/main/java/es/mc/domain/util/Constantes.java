/*
 * Two shared integer constants for the domain code: zero and ten.
 */
package es.mc.domain.util;

public class Constantes {

	public static final int INT_CERO = 0;

	public static final int INT_DIEZ = 10;
}
