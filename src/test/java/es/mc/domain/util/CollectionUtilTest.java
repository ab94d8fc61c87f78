/*
 * Checks the collection helpers of CollectionUtil. Typed views must come back as the very same
 * instance when every element fits, and an element of another type must raise ClassCastException.
 * The string, emptiness and search checks must answer as expected on duplicates, blanks, null and
 * empty input.
 */
package es.mc.domain.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CollectionUtilTest {

	@Test
	void conversionesTipadasYComprobaciones() {
		List<Object> lista = new ArrayList<>(List.of("a", "b"));
		List<String> cadenas = CollectionUtil.checkTypeList(lista, String.class);
		// A matching list comes back as the same object, not a new one, so writes through either
		// reference reach the other.
		assertSame(lista, cadenas);
		Map<Object, Object> mapa = Map.of("k", 1);
		assertSame(mapa, CollectionUtil.checkTypeMap(mapa, String.class, Integer.class));

		// Duplicates are found ignoring case: "Abc" and "aBC" count as the same string.
		assertTrue(CollectionUtil.cadenaDuplicada(List.of("Abc", "x", "aBC")));
		// An element made only of whitespace counts as empty, and so does a null string on its
		// own.
		assertTrue(CollectionUtil.cadenaVacia(Arrays.asList("a", " ")));
		assertTrue(CollectionUtil.cadenaVacia((String) null));
		assertTrue(CollectionUtil.coleccionVacia(null));
		assertTrue(CollectionUtil.buscar(3L, List.of(1L, 3L)));
	}

	@Test
	void tiposAjenosYCasosNegativos() {
		Collection<Object> mixta = new ArrayList<>(List.of("a", 1));
		// One element of another type, here the Integer 1, is enough to make the check throw; for
		// the map, a String value fails the Integer value type.
		assertThrows(ClassCastException.class, () -> CollectionUtil.checkTypeCollection(mixta, String.class));
		assertThrows(ClassCastException.class, () -> CollectionUtil.checkTypeList(new ArrayList<Object>(mixta), String.class));
		assertThrows(ClassCastException.class, () -> CollectionUtil.checkTypeMap(Map.of("k", "v"), String.class, Integer.class));

		assertFalse(CollectionUtil.cadenaDuplicada(List.of("a", "b")));
		assertFalse(CollectionUtil.cadenaDuplicada(null));
		assertFalse(CollectionUtil.cadenaVacia(List.of("a", "b")));
		// An empty list holds no empty string, so it answers false.
		assertFalse(CollectionUtil.cadenaVacia(Collections.<String>emptyList()));
		assertFalse(CollectionUtil.cadenaVacia("a"));
		assertFalse(CollectionUtil.coleccionVacia(List.of(1)));
		assertFalse(CollectionUtil.buscar(2L, List.of(1L, 3L)));
		// A null value is not found, even in a non-empty list.
		assertFalse(CollectionUtil.buscar(null, List.of(1L)));
	}
}
