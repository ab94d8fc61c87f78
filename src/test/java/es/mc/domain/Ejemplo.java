/*
 * Stores a small data set and reads it back the way a caller of the library would, printing each
 * result with BeanFormatter. One transaction persists three users of collective 7, two movement
 * states, four parking accesses and an error message, and then commits. The context is then
 * cleared, so every later read goes to the database. Named queries and a TUsuarioQuery follow, fed
 * with codes taken from the committed entities. The entity manager and factory are closed in the
 * finally block even if a step throws, and since BaseDatos.abrir creates the tables anew, each run
 * starts from empty tables.
 */
package es.mc.domain;

import es.mc.domain.entidades.TAccesoParking;
import es.mc.domain.entidades.TUsuario;
import es.mc.domain.entidades.TtEstadoMovimiento;
import es.mc.domain.entidades.TtMensajeError;
import es.mc.domain.query.TUsuarioQuery;
import es.mc.domain.util.BeanFormatter;
import es.mc.domain.util.DateUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;

/**
 * The caller's part, as the README's example: opens the persistence unit on the local PostgreSQL,
 * stores users, parking accesses and an error message, runs named queries and a query object
 * and prints what comes back.
 */
public class Ejemplo {

	public static void main(String[] args) {
		EntityManagerFactory emf = BaseDatos.abrir();
		EntityManager em = emf.createEntityManager();
		BeanFormatter formatter = new BeanFormatter();
		try {
			em.getTransaction().begin();
			TUsuario usuario = null;
			// When the loop ends, usuario is eva, the last one persisted; the accesses below
			// belong to her, and the query object at the end leaves her out.
			for (String nombre : List.of("ana", "luis", "eva")) {
				usuario = new TUsuario();
				usuario.setNomUsuarioCanonical(nombre);
				usuario.setCodColectivo(7);
				em.persist(usuario);
			}
			TtEstadoMovimiento pendiente = new TtEstadoMovimiento();
			pendiente.setDesEstadoMovimiento("PENDIENTE");
			em.persist(pendiente);
			TtEstadoMovimiento procesado = new TtEstadoMovimiento();
			procesado.setDesEstadoMovimiento("PROCESADO");
			em.persist(procesado);
			for (int dia = 1; dia <= 4; dia++) {
				// One access on each of days 1 to 4 of March at 09:00; only the day 2 access is
				// PROCESADO, and the other three are PENDIENTE.
				TAccesoParking acceso = new TAccesoParking("1234ABC", 3, DateUtil.newDate(2024, Calendar.MARCH, dia, 9, 0), dia == 2 ? procesado : pendiente);
				acceso.setTUsuario(usuario);
				em.persist(acceso);
			}
			TtMensajeError mensaje = new TtMensajeError();
			mensaje.setDesMensajeMensajeError("Matricula no reconocida");
			em.persist(mensaje);
			// The commit writes the rows; clearing then detaches usuario, procesado and mensaje,
			// which still hold the codes used as parameters below.
			em.getTransaction().commit();
			em.clear();

			// Loaded first, the states are printed whole inside the accesses below, not as proxies.
			System.out.println("Estados: " + formatter.format(em.createNamedQuery("TtEstadoMovimiento.findAll", TtEstadoMovimiento.class).getResultList()));
			// All three users are in collective 7, so this list holds the three codes and the
			// access queries below cover each of them.
			List<Integer> usuarios = em.createNamedQuery("TUsuario.findIdsUsuarioByCodColectivo", Integer.class).setParameter("codColectivo", 7).getResultList();
			System.out.println("Usuarios del colectivo 7: " + formatter.format(usuarios));
			Timestamp desde = new Timestamp(DateUtil.newDate(2024, Calendar.MARCH, 1).getTime());
			Timestamp hasta = new Timestamp(DateUtil.newDate(2024, Calendar.MARCH, 4).getTime());
			// The label counts days 1 to 3: the start is included and the end left out, so the day
			// 4 access is not counted.
			Long total = em.createNamedQuery("TAccesoParking.countAccesosEntreFechas", Long.class).setParameter("codUsuarios", usuarios)
					.setParameter("fechaInicio", desde).setParameter("fechaFin", hasta).getSingleResult();
			System.out.println("Accesos del 1 al 3 de marzo: " + total);
			// Leaves out accesses whose state is in yaProcesados, here the day 2 one; as
			// ConsultasNombradasTest shows, the accesses returned carry their state but no user.
			List<TAccesoParking> sinProcesar = em.createNamedQuery("TAccesoParking.findAccesosEntreFechas", TAccesoParking.class).setParameter("codUsuarios", usuarios)
					.setParameter("fechaInicio", desde).setParameter("fechaFin", hasta).setParameter("yaProcesados", List.of(procesado.getCodEstadoMovimiento())).getResultList();
			System.out.println("Sin procesar: " + formatter.format(sinProcesar));
			// The lookup takes the generated message code and returns only the description string,
			// not the entity.
			System.out.println("Mensaje " + mensaje.getCodMensajeError() + ": " + em.createNamedQuery("TtMensajeError.findTMensajeErrorByCod", String.class)
					.setParameter("codMensajeError", mensaje.getCodMensajeError()).getSingleResult());

			// A query object: every user but eva, the one with the accesses, by code descending.
			TUsuarioQuery query = new TUsuarioQuery();
			query.setNotCodUsuario(usuario.getCodUsuario());
			// false sorts by code descending.
			query.setCodUsuarioOrder(false);
			CriteriaBuilder cb = em.getCriteriaBuilder();
			CriteriaQuery<TUsuario> cq = cb.createQuery(TUsuario.class);
			// Same call ObjetosConsultaTest makes: the object adds its not-equal filter and its
			// order to a criteria query rooted at TUsuario.
			query.addCriteria(cb, cq, cq.from(TUsuario.class), null, false, true);
			// Codes grow in the order the users were stored, so this prints luis and then ana.
			for (TUsuario seleccionado : em.createQuery(cq).getResultList()) {
				System.out.println("TUsuarioQuery: " + seleccionado.getCodUsuario() + " " + seleccionado.getNomUsuarioCanonical());
			}
		} finally {
			// The manager is closed before the factory that created it.
			em.close();
			emf.close();
		}
	}
}
