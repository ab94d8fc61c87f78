/*
 * Runs the predicate, order and fetch helpers of CriteriaBuilderUtil against real queries over a
 * small set of users and their parking accesses. Each test hands a callback to nombres or
 * matriculas. The callback adds predicates through a helper, and the resulting query returns user
 * names or plates that are compared with the expected lists. Order helpers are checked through the
 * orders they record in a query object. Fetch helpers are checked through the fetches left on a
 * root and through whether the user association comes back loaded.
 */
package es.mc.domain.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.mc.domain.BaseDatos;
import es.mc.domain.entidades.TAccesoParking;
import es.mc.domain.entidades.TAccesoParking_;
import es.mc.domain.entidades.TUsuario;
import es.mc.domain.entidades.TUsuario_;
import es.mc.domain.exception.ApplicationException;
import es.mc.domain.query.TAccesoParkingQuery;
import es.mc.domain.query.TUsuarioQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CriteriaBuilderUtilTest extends BaseDatos {

	private CriteriaBuilder cb;
	private TUsuario ana;
	private TUsuario anabel;
	private TUsuario luis;

	@BeforeEach
	void usuarios() {
		cb = em.getCriteriaBuilder();
		// Ana has codColectivo 7, tmpAlta dia(1,0) and no tmpBaja. Anabel has 8, with tmpAlta
		// dia(3,0) and tmpBaja dia(10,0). luis has 9, with tmpAlta dia(5,0) and tmpBaja dia(4,0).
		// Each user gets one access whose plate is "M-" plus the user name, so each plate leads
		// back to one user.
		ana = usuario("Ana", 7, 0);
		ana.setTmpAlta(dia(1, 0));
		anabel = usuario("Anabel", 8, 0);
		anabel.setTmpAlta(dia(3, 0));
		anabel.setTmpBaja(dia(10, 0));
		luis = usuario("luis", 9, 0);
		luis.setTmpAlta(dia(5, 0));
		luis.setTmpBaja(dia(4, 0));
		for (TUsuario usuario : List.of(ana, anabel, luis)) {
			TAccesoParking acceso = new TAccesoParking();
			acceso.setTxtMatricula("M-" + usuario.getNomUsuarioCanonical());
			acceso.setTUsuario(usuario);
			guardar(acceso);
		}
		releer();
	}

	/** Names of the users that the predicates added by filtro select, by name. */
	private List<String> nombres(BiConsumer<List<Predicate>, Root<TUsuario>> filtro) {
		CriteriaQuery<TUsuario> cq = cb.createQuery(TUsuario.class);
		Root<TUsuario> root = cq.from(TUsuario.class);
		List<Predicate> predicados = new ArrayList<>();
		filtro.accept(predicados, root);
		// Sorting by name fixes the result order so whole lists can be compared; with no
		// predicates the where clause filters nothing.
		cq.where(predicados.toArray(new Predicate[0])).orderBy(cb.asc(root.get(TUsuario_.nomUsuarioCanonical)));
		return em.createQuery(cq).getResultList().stream().map(TUsuario::getNomUsuarioCanonical).collect(Collectors.toList());
	}

	/** Plates of the accesses that the predicates added by filtro select. */
	private List<String> matriculas(BiConsumer<List<Predicate>, Root<TAccesoParking>> filtro) {
		CriteriaQuery<TAccesoParking> cq = cb.createQuery(TAccesoParking.class);
		Root<TAccesoParking> root = cq.from(TAccesoParking.class);
		List<Predicate> predicados = new ArrayList<>();
		filtro.accept(predicados, root);
		cq.where(predicados.toArray(new Predicate[0]));
		return em.createQuery(cq).getResultList().stream().map(TAccesoParking::getTxtMatricula).collect(Collectors.toList());
	}

	@Test
	void restriccionesOrdenYPadre() {
		// Expected names follow from the fixture: codColectivo 7 is only Ana, IN (7, 9) is Ana and
		// luis, and only Ana has a null tmpBaja.
		assertEquals(List.of("Ana"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionEq(p, 7, cb, r, TUsuario_.codColectivo)));
		assertEquals(List.of("Anabel", "luis"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionNotEq(p, 7, cb, r, TUsuario_.codColectivo)));
		assertEquals(List.of("Ana", "luis"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionIn(p, List.of(7, 9), cb, r, TUsuario_.codColectivo)));
		assertEquals(List.of("Ana"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionIsNull(p, true, cb, r, TUsuario_.tmpBaja)));
		assertEquals(List.of("Anabel", "luis"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionIsNotNull(p, true, cb, r, TUsuario_.tmpBaja)));
		// With the last flag false the match is case-sensitive; "bel" ends only Anabel.
		assertEquals(List.of("Anabel"), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, "bel", cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.ENDS_WITH, false)));

		Root<TUsuario> root = cb.createQuery(TUsuario.class).from(TUsuario.class);
		TUsuarioQuery query = new TUsuarioQuery();
		List<Expression<?>> expresiones = new ArrayList<>();
		// addOrder records ASC for true and DESC for false and skips null, so only two of the
		// three calls leave an expression and an order entry.
		CriteriaBuilderUtil.addOrder(query, false, root, TUsuario_.codColectivo, expresiones);
		CriteriaBuilderUtil.addOrder(query, null, root, TUsuario_.codUsuario, expresiones);
		CriteriaBuilderUtil.addOrder(query, true, root, TUsuario_.nomUsuarioCanonical, expresiones);
		assertEquals(2, expresiones.size());
		assertEquals(List.of("codColectivo DESC", "nomUsuarioCanonical ASC"), query.getOrders().stream().map(o -> o.getFieldName() + " " + o.getOrderType()).collect(Collectors.toList()));

		// The parent is given once as a query holding only Anabel's codUsuario, and once as a user
		// entity loaded from the database.
		TUsuarioQuery padre = new TUsuarioQuery();
		padre.setCodUsuario(anabel.getCodUsuario());
		assertEquals(List.of("M-Anabel"), matriculas((p, r) -> CriteriaBuilderUtil.addParentWithoutIdRestriction(p, padre, cb, null, r, TAccesoParking_.TUsuario, false)));
		assertEquals(List.of("M-luis"), matriculas((p, r) -> CriteriaBuilderUtil.addParentWithIdRestriction(p, em.find(TUsuario.class, luis.getCodUsuario()), cb, r, TAccesoParking_.TUsuario)));
	}

	@Test
	void textosConYSinMayusculas() {
		// The last flag turns on case-insensitive matching. With it off, "an" finds nothing, since
		// Ana and Anabel only hold "An" with a capital. With it on, "AN" finds both.
		assertEquals(List.of("Ana", "Anabel"), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, "Ana", cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.STARTS_WITH, false)));
		assertEquals(List.of(), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, "an", cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.CONTAINS, false)));
		assertEquals(List.of("Ana", "Anabel"), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, "AN", cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.CONTAINS, true)));
		assertEquals(List.of("Ana"), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, "aNA", cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.EQUALS, true)));
		assertEquals(List.of(), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, "ana", cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.EQUALS, false)));
		assertEquals(List.of("Anabel", "luis"), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, "Ana", cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.NOT_EQUALS, false)));
		// A null text adds no restriction, so every user comes back.
		assertEquals(List.of("Ana", "Anabel", "luis"), nombres((p, r) -> CriteriaBuilderUtil.addTextRestriction(p, null, cb, r, TUsuario_.nomUsuarioCanonical, TextComparator.EQUALS, true)));
	}

	@Test
	void rangosYFiltrosVacios() {
		// The upper bound is inclusive. dia(2,0)..dia(5,0) takes Anabel (3) and luis (5). With a
		// null lower bound only dia(3,0) applies, which takes Ana (1) and Anabel (3).
		assertEquals(List.of("Anabel", "luis"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionComparableRange(p, dia(2, 0), dia(5, 0), cb, r, TUsuario_.tmpAlta)));
		assertEquals(List.of("Ana", "Anabel"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionComparableRange(p, null, dia(3, 0), cb, r, TUsuario_.tmpAlta)));
		// Validity: an open end (no tmpBaja) passes the lower bound but not the upper one.
		assertEquals(List.of("Ana", "Anabel"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionComparableRangeVigencia(p, dia(5, 0), null, cb, r, TUsuario_.tmpBaja)));
		// Only luis passes, since his tmpBaja dia(4,0) is before dia(9,0); Anabel ends at
		// dia(10,0) and Ana has none.
		assertEquals(List.of("luis"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionComparableRangeVigencia(p, null, dia(9, 0), cb, r, TUsuario_.tmpBaja)));
		// Numeric bounds on codColectivo include both ends, and a null end leaves that side open:
		// 9..open gives luis, and open..7 gives Ana.
		assertEquals(List.of("Anabel", "luis"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionNumberRange(p, 8, 9, cb, r, TUsuario_.codColectivo)));
		assertEquals(List.of("luis"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionNumberRange(p, 9, null, cb, r, TUsuario_.codColectivo)));
		assertEquals(List.of("Ana"), nombres((p, r) -> CriteriaBuilderUtil.addRestrictionNumberRange(p, null, 7, cb, r, TUsuario_.codColectivo)));

		List<String> todos = List.of("Ana", "Anabel", "luis");
		assertEquals(todos, nombres((p, r) -> {
			// A null value, an empty IN list, false flags and two null bounds add no predicate.
			// The check on p inside the callback proves this before the query runs.
			CriteriaBuilderUtil.addRestrictionEq(p, null, cb, r, TUsuario_.codColectivo);
			CriteriaBuilderUtil.addRestrictionNotEq(p, null, cb, r, TUsuario_.codColectivo);
			CriteriaBuilderUtil.addRestrictionIn(p, Collections.<Integer>emptyList(), cb, r, TUsuario_.codColectivo);
			CriteriaBuilderUtil.addRestrictionIsNull(p, false, cb, r, TUsuario_.tmpBaja);
			CriteriaBuilderUtil.addRestrictionIsNotNull(p, false, cb, r, TUsuario_.tmpBaja);
			CriteriaBuilderUtil.addRestrictionComparableRangeVigencia(p, null, null, cb, r, TUsuario_.tmpBaja);
			assertTrue(p.isEmpty());
		}));
	}

	@Test
	void ordenDeHijoYFetch() {
		CriteriaQuery<TAccesoParking> cq = cb.createQuery(TAccesoParking.class);
		Root<TAccesoParking> root = cq.from(TAccesoParking.class);
		TAccesoParkingQuery query = new TAccesoParkingQuery();
		List<Expression<?>> expresiones = new ArrayList<>();
		// The order is kept under the dotted name "TUsuario.nomUsuarioCanonical", and the null
		// direction in the second call adds nothing.
		CriteriaBuilderUtil.addOrderChild(query, false, root, TAccesoParking_.TUsuario, TUsuario_.nomUsuarioCanonical, expresiones);
		CriteriaBuilderUtil.addOrderChild(query, null, root, TAccesoParking_.TUsuario, TUsuario_.codUsuario, expresiones);
		assertEquals("TUsuario.nomUsuarioCanonical", query.getOrders().get(0).getFieldName());
		assertEquals(1, query.getOrders().size());
		CriteriaBuilderUtil.addFetch(root, true, new TUsuarioQuery(), TAccesoParking_.TUsuario, false, true, false);
		query.addCriteria(cb, cq, root, null, false, true);
		// getExpressionPath walks the dotted name from the root, so sorting the user names in
		// descending order gives luis, Anabel, Ana.
		cq.orderBy(cb.desc(CriteriaBuilderUtil.getExpressionPath(root, query.getOrders().get(0).getFieldName())));
		List<TAccesoParking> accesos = em.createQuery(cq).getResultList();
		assertEquals(List.of("M-luis", "M-Anabel", "M-Ana"), accesos.stream().map(TAccesoParking::getTxtMatricula).collect(Collectors.toList()));
		// isLoaded confirms that the user association came back loaded with the accesses.
		assertTrue(em.getEntityManagerFactory().getPersistenceUnitUtil().isLoaded(accesos.get(0), "TUsuario"));

		// An empty path resolves to the root itself.
		assertSame(root, CriteriaBuilderUtil.getExpressionPath(root, ""));
		CriteriaQuery<TAccesoParking> sinFetch = cb.createQuery(TAccesoParking.class);
		Root<TAccesoParking> otraRaiz = sinFetch.from(TAccesoParking.class);
		// These two flag combinations add no fetch. The two below make addFetch throw
		// ApplicationException and leave no fetch on the root.
		CriteriaBuilderUtil.addFetch(otraRaiz, true, null, TAccesoParking_.TUsuario, false, false, true);
		CriteriaBuilderUtil.addFetch(otraRaiz, false, null, TAccesoParking_.TUsuario, true, true, true);
		assertTrue(otraRaiz.getFetches().isEmpty());
		assertThrows(ApplicationException.class, () -> CriteriaBuilderUtil.addFetch(otraRaiz, true, null, TAccesoParking_.TUsuario, true, false, true));
		assertThrows(ApplicationException.class, () -> CriteriaBuilderUtil.addFetch(otraRaiz, true, null, TAccesoParking_.TUsuario, false, true, true));
		assertFalse(otraRaiz.getFetches().iterator().hasNext());
	}
}
