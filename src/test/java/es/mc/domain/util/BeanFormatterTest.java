/*
 * Checks the text BeanFormatter builds for nested beans, arrays, maps and long collections, and
 * its accent and number helpers. Each object printed gets an id in angle brackets, and nested
 * members are indented with four dots per level. An object met again higher up the path is printed
 * as a reference to its id.
 */
package es.mc.domain.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BeanFormatterTest {

	/**
	 * Expected strings are built with the formatter's own separator.
	 */
	private static final String NL = BeanFormatter.LINE_SEPARATOR;

	static class Nodo {
		String nombre;
		Nodo padre;
		Nodo hijo;
		Date fecha;
		List<Object> valores = new ArrayList<>();
	}

	@Test
	void beanAnidadoConColeccionFechaYCiclo() {
		Nodo raiz = new Nodo();
		raiz.nombre = "raiz";
		// Month 2 is March, since Calendar counts months from 0; a date with no time prints as
		// 08/03/2024, and one with a time adds 09:05:07.
		raiz.fecha = DateUtil.newDate(2024, 2, 8);
		Nodo hijo = new Nodo();
		hijo.nombre = "hijo";
		hijo.fecha = DateUtil.newDate(2024, 2, 8, 9, 5, 7);
		hijo.padre = raiz;
		raiz.hijo = hijo;
		raiz.valores.add("x");
		raiz.valores.add(OrderType.ASC);

		String texto = new BeanFormatter().format(raiz);

		assertTrue(texto.startsWith("<0> <1> fecha: <2> 08/03/2024" + NL + "hijo: " + NL + "....<3> <4> fecha: <5> 08/03/2024 09:05:07"), texto);
		// hijo's padre is raiz, so it prints as cyclicRefTo<0> and is not expanded again.
		assertTrue(texto.contains(NL + "....nombre: <6> \"hijo\"" + NL + "....padre: cyclicRefTo<0>" + NL + "....valores: <7> empty"), texto);
		// Entries are labelled with their index and the last index, so two values show as 0 of 1
		// and 1 of 1.
		assertTrue(texto.contains(NL + "valores: " + NL + "....<9>  size: 2" + NL + "....values: {" + NL + "....[0 of 1]: <10> \"x\"" + NL + "....[1 of 1]: <11> ASC"), texto);
		// A second use starts numbering again: the ids of the first call were released.
		assertEquals(texto, new BeanFormatter().format(raiz));
	}

	@Test
	void arraysMapasYColeccionesLargas() {
		BeanFormatter formatter = new BeanFormatter();
		assertEquals("<0> Array length: 2" + NL + "values: {" + NL + "[0 of 1]: <1> 1" + NL + "[1 of 1]: <2> 2" + NL + "}", formatter.format(new int[] { 1, 2 }));
		assertEquals("<0> k: <1> 5", formatter.format(Map.of("k", 5L)));
		// Byte and char arrays print as a type and length tag instead of their contents.
		assertEquals("<0> \"<byte[3]>\"", formatter.format(new byte[3]));
		assertEquals("<0> \"<char[2]>\"", formatter.format(new char[2]));
		assertEquals("", formatter.format(null));

		// Twelve entries, all the same Integer object, so each shows the same id <1>; only the
		// first ten, 0 to 9, are printed, and the other two are counted as omitted.
		String largo = formatter.format(Collections.nCopies(12, 7));
		assertTrue(largo.startsWith("<0>  size: 12"), largo);
		assertTrue(largo.contains("[9 of 11]: <1> 7" + NL + "<MAX_RESULTS (10) DISPLAYED. OMITTED: 2>}"), largo);
		assertFalse(largo.contains("[10 of 11]"), largo);
	}

	@Test
	void limpiarAcentosYNumericos() {
		// Uppercases and strips accents, but keeps Ñ.
		assertEquals("CAMION", BeanFormatter.limpiarAcentos("camión"));
		assertEquals("AAEEIIOOUU", BeanFormatter.limpiarAcentos("áàéèíìóòúù"));
		assertEquals("ESPAÑA", BeanFormatter.limpiarAcentos("España"));

		// A leading minus is accepted, while a decimal point or null is not numeric.
		assertTrue(BeanFormatter.isNumeric("-42"));
		assertFalse(BeanFormatter.isNumeric("4.2"));
		assertFalse(BeanFormatter.isNumeric(null));
	}
}
