/*
 * Checks that query objects turn their settings into filters, orders and paging on TUsuario and
 * TGrupoUsuario rows, and that they reject bad select fields and timeouts. The helpers pass a
 * query object's criteria and paging to a typed query, then reduce the rows to user codes while
 * keeping their order, so order assertions hold. Each test stores its users and calls releer
 * before querying. The rollback in BaseDatos keeps those rows out of the next test.
 */
package es.mc.domain.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import es.mc.domain.BaseDatos;
import es.mc.domain.entidades.TGrupoUsuario;
import es.mc.domain.entidades.TUsuario;
import es.mc.domain.exception.ApplicationException;
import es.mc.domain.query.utils.AbstractJpa2QueryEntity;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;

import org.junit.jupiter.api.Test;

/**
 * The query objects run as a caller runs them: addCriteria on a new criteria query, then the
 * object's first and max results.
 */
class ObjetosConsultaTest extends BaseDatos {

	private <T extends Serializable> List<T> ejecutar(AbstractJpa2QueryEntity<T> query, Class<T> clase) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<T> cq = cb.createQuery(clase);
		query.addCriteria(cb, cq, cq.from(clase), null, false, true);
		TypedQuery<T> consulta = em.createQuery(cq);
		// A null first result or maximum means the object sets none, and the typed query keeps its
		// default of no paging.
		if (query.getFirstResult() != null) {
			consulta.setFirstResult(query.getFirstResult());
		}
		if (query.getMaxResults() != null) {
			consulta.setMaxResults(query.getMaxResults());
		}
		return consulta.getResultList();
	}

	private List<Integer> usuarios(AbstractJpa2QueryEntity<TUsuario> query) {
		return ejecutar(query, TUsuario.class).stream().map(TUsuario::getCodUsuario).collect(Collectors.toList());
	}

	/**
	 * ana and luis are in collective 7 and eva in collective 8; codes grow in the order the users
	 * are stored.
	 */
	@Test
	void filtrosOrdenYPaginas() {
		Integer ana = usuario("ana", 7, 0).getCodUsuario();
		Integer luis = usuario("luis", 7, 0).getCodUsuario();
		Integer eva = usuario("eva", 8, 0).getCodUsuario();
		releer();

		TUsuarioQuery todos = new TUsuarioQuery();
		todos.setCodUsuarioOrder(false);
		assertEquals(List.of(eva, luis, ana), usuarios(todos));
		todos.setFirstResult(1);
		todos.setMaxResults(1);
		// Descending gives eva, luis, ana; skipping one and keeping one leaves luis.
		assertEquals(List.of(luis), usuarios(todos));

		TUsuarioQuery uno = new TUsuarioQuery();
		uno.setCodUsuario(luis);
		assertEquals(List.of(luis), usuarios(uno));
		TUsuarioQuery otros = new TUsuarioQuery();
		otros.setNotCodUsuario(luis);
		// The In list is the object's own collection, filled in place; both filters apply
		// together, so of luis and eva only eva is left.
		otros.getCodUsuarioIn().addAll(List.of(luis, eva));
		assertEquals(List.of(eva), usuarios(otros));

		// TDatosColectivoQuery works on TUsuario rows and filters them by collective, and two
		// users are in collective 7.
		TDatosColectivoQuery colectivo = new TDatosColectivoQuery();
		colectivo.setCodColectivo(7);
		colectivo.setCodColectivoOrder(true);
		assertEquals(2, usuarios(colectivo).size());
		TDatosColectivoQuery fuera = new TDatosColectivoQuery();
		fuera.setNotCodColectivo(7);
		fuera.getCodColectivoIn().addAll(List.of(7, 8));
		fuera.setCodColectivoOrder(false);
		// Not 7 but in 7 or 8 leaves only eva, in collective 8.
		assertEquals(List.of(eva), usuarios(fuera));

		TGrupoUsuario grupo = new TGrupoUsuario();
		grupo.setTxtGrupoUsuarioNombre("Gestores");
		guardar(grupo);
		// grupo is not flushed by hand, yet the query finds it, and the list holds the stored
		// instance itself.
		assertEquals(List.of(grupo), ejecutar(new TGrupoUsuarioQuery(), TGrupoUsuario.class));
	}

	/**
	 * ana, stored first and so with the lower code, is in collective 9 and luis in 7, so the
	 * orders below follow the collective and not the code.
	 */
	@Test
	void ordenesPorColectivo() {
		Integer ana = usuario("ana", 9, 0).getCodUsuario();
		Integer luis = usuario("luis", 7, 0).getCodUsuario();
		releer();

		TDatosColectivoQuery ascendente = new TDatosColectivoQuery();
		ascendente.setCodColectivoOrder(true);
		assertEquals(List.of(luis, ana), usuarios(ascendente));
		TDatosColectivoQuery descendente = new TDatosColectivoQuery();
		descendente.setCodColectivoOrder(false);
		assertEquals(List.of(ana, luis), usuarios(descendente));
	}

	@Test
	void camposSeleccionadosYTiempoDeEspera() {
		TUsuarioQuery query = new TUsuarioQuery();
		// A field constant of the object itself is accepted and kept.
		query.addSelectFields(TUsuarioQuery.CODUSUARIO);
		assertEquals(List.of(TUsuarioQuery.CODUSUARIO), query.getSelectFields());
		// Unknown names, null, a field of another entity and any field on TGrupoUsuarioQuery each
		// throw ApplicationException; the two failed calls on query add nothing to its list.
		assertThrows(ApplicationException.class, () -> query.addSelectFields("noSuchField"));
		assertThrows(ApplicationException.class, () -> query.addSelectFields((String) null));
		assertThrows(ApplicationException.class, () -> new TDatosColectivoQuery().addSelectFields(TDatosColectivoQuery.CODCOLECTIVO, "codUsuario"));
		assertThrows(ApplicationException.class, () -> new TGrupoUsuarioQuery().addSelectFields("txtGrupoUsuarioNombre"));
		assertEquals(1, query.getSelectFields().size());

		// A negative timeout is rejected with IllegalArgumentException, while zero is kept.
		assertThrows(IllegalArgumentException.class, () -> query.setQueryTimeout(-1));
		query.setQueryTimeout(0);
		assertEquals(0, query.getQueryTimeout());
	}
}
