/*
 * Checks the four static assertion helpers of ApplicationException: each throws with the message
 * it was given when its condition fails, and does nothing when the condition holds.
 */
package es.mc.domain.exception;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ApplicationExceptionTest {

	@Test
	void asercionesLanzanConSuMensaje() {
		assertEquals("t", assertThrows(ApplicationException.class, () -> ApplicationException.assertTrue(false, "t")).getMessage());
		assertEquals("f", assertThrows(ApplicationException.class, () -> ApplicationException.assertFalse(true, "f")).getMessage());
		assertEquals("n", assertThrows(ApplicationException.class, () -> ApplicationException.assertNull("x", "n")).getMessage());
		assertEquals("nn", assertThrows(ApplicationException.class, () -> ApplicationException.assertNotNull(null, "nn")).getMessage());
		// All four passing calls run in one lambda, so a throw from any of them fails the test.
		assertDoesNotThrow(() -> {
			ApplicationException.assertTrue(true, "t");
			ApplicationException.assertFalse(false, "f");
			ApplicationException.assertNull(null, "n");
			ApplicationException.assertNotNull("x", "nn");
		});
	}

}
