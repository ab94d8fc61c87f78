/*
 * Checks the entities' named queries and relationships against PostgreSQL through BaseDatos, whose
 * per-test transaction is rolled back. Each test therefore sees only the rows it stores, and
 * getSingleResult on a findAll has exactly one row to return. Each test first stores its data with
 * small helpers that persist and return the entity, calls releer so later reads come from the
 * database, and then asserts the rows, order and date bounds each query gives. Results are
 * compared as lists of generated codes, in the query's own order unless a test sorts them first.
 * Some tests end by checking the add and remove helpers that keep both sides of a relationship in
 * step.
 */
package es.mc.domain.entidades;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.mc.domain.BaseDatos;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * The named queries and relationships of the entities on PostgreSQL.
 */
class ConsultasNombradasTest extends BaseDatos {

	/**
	 * Persists and returns a movement state with only its description set; its code is read later
	 * from the returned object for query parameters.
	 */
	private TtEstadoMovimiento estado(String descripcion) {
		TtEstadoMovimiento estado = new TtEstadoMovimiento();
		estado.setDesEstadoMovimiento(descripcion);
		return guardar(estado);
	}

	/**
	 * Every access gets environmental badge 3, which the projection assertions in accesosParking
	 * check.
	 */
	private TAccesoParking acceso(TUsuario usuario, String matricula, Timestamp tmpAcceso, TtEstadoMovimiento estado) {
		TAccesoParking acceso = new TAccesoParking(matricula, 3, tmpAcceso, estado);
		acceso.setTUsuario(usuario);
		return guardar(acceso);
	}

	/**
	 * codigo and tipo are separate from the generated message code: two messages may share codigo
	 * 40 and differ only by tipo, as catalogos relies on.
	 */
	private TtMensajeError mensaje(int codigo, int tipo, String texto) {
		TtMensajeError mensaje = new TtMensajeError();
		mensaje.setCodCodigoMensajeError(codigo);
		mensaje.setCodTipoMensajeError(tipo);
		mensaje.setDesMensajeMensajeError(texto);
		return guardar(mensaje);
	}

	/**
	 * Keeps the list's order, so assertions on the result also check the order the query returned.
	 */
	private static List<Integer> codigos(List<TAccesoParking> accesos) {
		return accesos.stream().map(TAccesoParking::getCodAccesoParking).collect(Collectors.toList());
	}

	/**
	 * Three users: ana and web in collective 7, with indUserWS 0 and 1, and luis in collective 8.
	 */
	@Test
	void usuarios() {
		TUsuario ana = usuario("ana", 7, 0);
		TUsuario web = usuario("web", 7, 1);
		usuario("luis", 8, 0);
		releer();

		assertEquals(ana.getCodUsuario(), em.createNamedQuery("TUsuario.findTUsuarioByUsuario", TUsuario.class).setParameter("usuario", "ana").getSingleResult().getCodUsuario());
		// The indice parameter is matched against indUserWS: web has 1, so indice 1 finds it and
		// indice 0, on the next line, finds nothing.
		assertEquals(web.getCodUsuario(), em.createNamedQuery("TUsuario.findTUsuarioByEmail", TUsuario.class).setParameter("email", "web@mc.es").setParameter("indice", 1).getSingleResult().getCodUsuario());
		assertTrue(em.createNamedQuery("TUsuario.findTUsuarioByEmail", TUsuario.class).setParameter("email", "web@mc.es").setParameter("indice", 0).getResultList().isEmpty());
		assertEquals("ana", em.createNamedQuery("TUsuario.findTUsuarioBySalt", TUsuario.class).setParameter("salt", "sal-ana").getSingleResult().getNomUsuarioCanonical());
		// The salt query only finds users that are not web-service users.
		assertTrue(em.createNamedQuery("TUsuario.findTUsuarioBySalt", TUsuario.class).setParameter("salt", "sal-web").getResultList().isEmpty());
		assertEquals("web", em.createNamedQuery("TUsuario.findTUsuarioByCodUsuario", TUsuario.class).setParameter("codUsuario", web.getCodUsuario()).getSingleResult().getNomUsuarioCanonical());
		// Sorted first, since only the set is checked: the two users of collective 7, and not
		// luis.
		assertEquals(List.of(ana.getCodUsuario(), web.getCodUsuario()),
				em.createNamedQuery("TUsuario.findIdsUsuarioByCodColectivo", Integer.class).setParameter("codColectivo", 7).getResultList().stream().sorted().collect(Collectors.toList()));
		// With one result allowed, ana, stored before web, is the one returned.
		assertEquals("ana", em.createNamedQuery("TUsuario.findFirstUsuarioByCodColectivo", TUsuario.class).setParameter("codColectivo", 7).setMaxResults(1).getSingleResult().getNomUsuarioCanonical());
	}

	/**
	 * ana owns four accesses: a1 on day 1, a2 on day 3 and a3 on day 5, all at 09:00 with plate
	 * 1234ABC, plus one with 9999ZZZ on day 3 at 10:00. otro has one 1234ABC access on day 3 at
	 * 11:00, and only a2 is PROCESADO.
	 */
	@Test
	void accesosParking() {
		TUsuario ana = usuario("ana", 7, 0);
		TUsuario otro = usuario("otro", 7, 0);
		TtEstadoMovimiento pendiente = estado("PENDIENTE");
		TtEstadoMovimiento procesado = estado("PROCESADO");
		TtTipoAcceso entrada = new TtTipoAcceso();
		entrada.setDesTipoAcceso("Entrada");
		guardar(entrada);
		TAccesoParking a1 = acceso(ana, "1234ABC", dia(1, 9), pendiente);
		// a1 is still managed, so the access type set after persist is written by the flush in
		// releer.
		a1.setTtTipoAcceso(entrada);
		TAccesoParking a2 = acceso(ana, "1234ABC", dia(3, 9), procesado);
		TAccesoParking a3 = acceso(ana, "1234ABC", dia(5, 9), pendiente);
		acceso(ana, "9999ZZZ", dia(3, 10), pendiente);
		acceso(otro, "1234ABC", dia(3, 11), pendiente);
		TtMensajeError mensaje = mensaje(40, 1, "Matricula no reconocida");
		TErrorAccesoParkingPK pk = new TErrorAccesoParkingPK();
		// The error's composite key needs a1's code, which persist has already assigned before any
		// flush.
		pk.setCodAccesoParking(a1.getCodAccesoParking());
		pk.setTmpCreacion(dia(1, 10));
		TErrorAccesoParking error = new TErrorAccesoParking();
		error.setId(pk);
		error.setCodMensajeError(mensaje.getCodMensajeError());
		guardar(error);
		releer();

		// Only ana's code, so otro's accesses drop out of the queries that take idsUsuarios.
		List<Integer> ids = List.of(ana.getCodUsuario());
		// Only ana's 1234ABC accesses, newest first; her 9999ZZZ access and otro's are filtered
		// out.
		assertEquals(List.of(a3.getCodAccesoParking(), a2.getCodAccesoParking(), a1.getCodAccesoParking()), codigos(em.createNamedQuery("TAccesoParking.findTAccesoParkingByUsuariosYMatricula", TAccesoParking.class)
				.setParameter("idsUsuarios", ids).setParameter("matricula", "1234ABC").getResultList()));
		// Both named queries give the same result for a start of day 3 09:00: a2, at that exact
		// time, is included, and a1 is before it.
		for (String desde : List.of("TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFecha", "TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFechaInicio")) {
			assertEquals(List.of(a3.getCodAccesoParking(), a2.getCodAccesoParking()), codigos(em.createNamedQuery(desde, TAccesoParking.class)
					.setParameter("idsUsuarios", ids).setParameter("matricula", "1234ABC").setParameter("fechaInicio", dia(3, 9)).getResultList()));
		}
		// The end bound is inclusive here: a2, at exactly day 3 09:00, is kept, and a3 comes after
		// it.
		assertEquals(List.of(a2.getCodAccesoParking(), a1.getCodAccesoParking()), codigos(em.createNamedQuery("TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFechaFin", TAccesoParking.class)
				.setParameter("idsUsuarios", ids).setParameter("matricula", "1234ABC").setParameter("fechaFin", dia(3, 9)).getResultList()));
		// The window from day 2 00:00 to day 4 00:00 holds only a2.
		assertEquals(List.of(a2.getCodAccesoParking()), codigos(em.createNamedQuery("TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFechaInicioYFin", TAccesoParking.class)
				.setParameter("idsUsuarios", ids).setParameter("matricula", "1234ABC").setParameter("fechaInicio", dia(2, 0)).setParameter("fechaFin", dia(4, 0)).getResultList()));

		// Between dates: the start is included and the end left out.
		List<Integer> ambos = List.of(ana.getCodUsuario(), otro.getCodUsuario());
		// From day 3 09:00 to day 5 09:00, for both users and any plate, three accesses count: a2,
		// ana's 9999ZZZ access and otro's access; a3, at exactly the end, does not.
		assertEquals(3L, em.createNamedQuery("TAccesoParking.countAccesosEntreFechas", Long.class)
				.setParameter("codUsuarios", ambos).setParameter("fechaInicio", dia(3, 9)).setParameter("fechaFin", dia(5, 9)).getSingleResult());
		// Day 1 to day 6 takes all five accesses; leaving out PROCESADO removes a2, so four
		// remain.
		List<TAccesoParking> sinProcesar = em.createNamedQuery("TAccesoParking.findAccesosEntreFechas", TAccesoParking.class).setParameter("codUsuarios", ambos)
				.setParameter("fechaInicio", dia(1, 0)).setParameter("fechaFin", dia(6, 0)).setParameter("yaProcesados", List.of(procesado.getCodEstadoMovimiento())).getResultList();
		assertEquals(4, sinProcesar.size());
		// Picks a1 out by code; get() fails the test if it is missing.
		TAccesoParking proyectado = sinProcesar.stream().filter(a -> a.getCodAccesoParking().equals(a1.getCodAccesoParking())).findFirst().get();
		assertEquals("1234ABC", proyectado.getTxtMatricula());
		assertEquals(3, proyectado.getCodDistintivoAmbiental());
		assertEquals(dia(1, 9), proyectado.getTmpAcceso());
		assertEquals("PENDIENTE", proyectado.getTtEstadoMovimiento().getDesEstadoMovimiento());
		// The query fills plate, badge, time and state but not the user, so the accesses it
		// returns have no user.
		assertNull(proyectado.getTUsuario());

		// Asks for ana's 1234ABC accesses from day 2 on in state PENDIENTE: a1 is before the range
		// and a2 is PROCESADO, so only a3 is left.
		assertEquals(List.of(a3.getCodAccesoParking()), codigos(em.createNamedQuery("TAccesoParking.findAccesosDuplicados", TAccesoParking.class).setParameter("codUsuarios", ids)
				.setParameter("fechaInicio", dia(2, 0)).setParameter("fechaFin", dia(6, 0)).setParameter("matricula", "1234ABC")
				.setParameter("estados", List.of(pendiente.getCodEstadoMovimiento())).getResultList()));

		// After releer this is a fresh load, so each relationship below is read from the database.
		TAccesoParking leido = em.find(TAccesoParking.class, a1.getCodAccesoParking());
		assertEquals("PENDIENTE", leido.getTtEstadoMovimiento().getDesEstadoMovimiento());
		assertEquals("Entrada", leido.getTtTipoAcceso().getDesTipoAcceso());
		assertEquals("ana", leido.getTUsuario().getNomUsuarioCanonical());
		// a1 has exactly one stored error, the one pointing at the "Matricula no reconocida"
		// message.
		TErrorAccesoParking errorLeido = leido.getTErrorAccesoParkings().get(0);
		assertEquals("Matricula no reconocida", errorLeido.getTtMensajeError().getDesMensajeMensajeError());
		assertEquals(1, em.find(TtMensajeError.class, mensaje.getCodMensajeError()).getTErrorAccesoParkings().size());
		// The user side lists all four of ana's accesses, across both plates.
		assertEquals(4, em.find(TUsuario.class, ana.getCodUsuario()).getTAccesoParkings().size());

		// The add helper returns the same error and sets its back-reference to leido; remove
		// clears that reference and leaves the list with its one loaded error.
		TErrorAccesoParking nuevo = new TErrorAccesoParking();
		assertSame(nuevo, leido.addTErrorAccesoParking(nuevo));
		assertSame(leido, nuevo.getTAccesoParking());
		leido.removeTErrorAccesoParking(nuevo);
		assertEquals(1, leido.getTErrorAccesoParkings().size());
		assertNull(nuevo.getTAccesoParking());
	}

	/**
	 * Persists a subscriber plate with alta and baja times; baja may be null for a plate still
	 * active.
	 */
	private TMatriculaAbonado matricula(String txtMatricula, int codParking, Timestamp alta, Timestamp baja, TtDistintivoAmbiental distintivo) {
		TMatriculaAbonado abonado = new TMatriculaAbonado();
		abonado.setTxtMatricula(txtMatricula);
		abonado.setCodParking(codParking);
		abonado.setTmpAlta(alta);
		abonado.setTmpBaja(baja);
		abonado.setTtDistintivoAmbiental(distintivo);
		return guardar(abonado);
	}

	/**
	 * parametros alternates name and value, so it needs an even length with a String at each even
	 * index; an odd length throws ArrayIndexOutOfBoundsException on the missing value. The query
	 * name gets the "TMatriculaAbonado." prefix, and the result is the list of codes in query
	 * order.
	 */
	private List<Integer> abonados(String consulta, Object... parametros) {
		TypedQuery<TMatriculaAbonado> query = em.createNamedQuery("TMatriculaAbonado." + consulta, TMatriculaAbonado.class);
		for (int i = 0; i < parametros.length; i += 2) {
			query.setParameter((String) parametros[i], parametros[i + 1]);
		}
		return query.getResultList().stream().map(TMatriculaAbonado::getCodMatriculaAbonado).collect(Collectors.toList());
	}

	/**
	 * Parking 5 holds activa (alta day 1, no baja, badge ECO), baja (alta day 2, baja day 10) and
	 * antigua, with plate 2222BBB (alta day 3, baja day 4). otroParking has plate 1111AAA in
	 * parking 6 from day 4.
	 */
	@Test
	void matriculasAbonados() {
		TtDistintivoAmbiental eco = new TtDistintivoAmbiental();
		eco.setDesDistintivoAmbiental("ECO");
		guardar(eco);
		TMatriculaAbonado activa = matricula("1111AAA", 5, dia(1, 0), null, eco);
		TMatriculaAbonado baja = matricula("1111AAA", 5, dia(2, 0), dia(10, 0), null);
		TMatriculaAbonado antigua = matricula("2222BBB", 5, dia(3, 0), dia(4, 0), null);
		TMatriculaAbonado otroParking = matricula("1111AAA", 6, dia(4, 0), null, null);
		releer();

		// Ordered by alta, latest first: antigua on day 3, baja on day 2, activa on day 1.
		assertEquals(List.of(antigua.getCodMatriculaAbonado(), baja.getCodMatriculaAbonado(), activa.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByCodParking", "codParking", 5));
		assertEquals(4, abonados("findAll").size());
		assertEquals(List.of(activa.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByCodParkingSinFechaBaja", "codParking", 5));
		// Sorted first, since only the set of plates with a baja is checked.
		assertEquals(List.of(baja.getCodMatriculaAbonado(), antigua.getCodMatriculaAbonado()),
				abonados("findTMatriculaAbonadoByCodParkingConFechaBaja", "codParking", 5).stream().sorted().collect(Collectors.toList()));
		// Only antigua, dropped on day 4; baja, dropped on day 10, is not returned.
		assertEquals(List.of(antigua.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByCodParkingAndFechaBaja", "codParking", 5, "fechaBaja", dia(4, 0)));
		// Across parkings the order is still latest alta first: otroParking on day 4, baja on day
		// 2, activa on day 1.
		assertEquals(List.of(otroParking.getCodMatriculaAbonado(), baja.getCodMatriculaAbonado(), activa.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByMatricula", "txtMatricula", "1111AAA"));
		assertEquals(List.of(baja.getCodMatriculaAbonado(), activa.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByMatriculaYCodParking", "txtMatricula", "1111AAA", "codParking", 5));
		// A fechaAlta of day 2 keeps baja, registered on day 2, and drops activa, registered on
		// day 1.
		assertEquals(List.of(baja.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByMatriculaYCodParkingFechaAlta", "txtMatricula", "1111AAA", "codParking", 5, "fechaAlta", dia(2, 0)));
		// A plate with no drop date is left out of every comparison with tmpBaja.
		assertEquals(List.of(baja.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByMatriculaYCodParkingFechaBaja", "txtMatricula", "1111AAA", "codParking", 5, "fechaBaja", dia(10, 0)));
		// With day 9 instead of day 10, baja is no longer returned.
		assertTrue(abonados("findTMatriculaAbonadoByMatriculaYCodParkingFechaBaja", "txtMatricula", "1111AAA", "codParking", 5, "fechaBaja", dia(9, 0)).isEmpty());
		// alta must fall on or after fechaAlta: baja's day 2 passes day 1 12:00, but on the next
		// line it fails day 2 12:00.
		assertEquals(List.of(baja.getCodMatriculaAbonado()), abonados("findTMatriculaAbonadoByMatriculaYCodParkingFechaBajaFechaAlta", "txtMatricula", "1111AAA", "codParking", 5,
				"fechaAlta", dia(1, 12), "fechaBaja", dia(10, 0)));
		assertTrue(abonados("findTMatriculaAbonadoByMatriculaYCodParkingFechaBajaFechaAlta", "txtMatricula", "1111AAA", "codParking", 5, "fechaAlta", dia(2, 12), "fechaBaja", dia(10, 0)).isEmpty());

		// Loads the badge through the relationship on a fresh read.
		assertEquals("ECO", em.find(TMatriculaAbonado.class, activa.getCodMatriculaAbonado()).getTtDistintivoAmbiental().getDesDistintivoAmbiental());
	}

	/**
	 * One row or pair of rows in each catalogue table, plus a membership that links ana, stored
	 * with no collective, to the Gestores group through a composite key.
	 */
	@Test
	void catalogos() {
		TtDistintivoAmbiental cero = new TtDistintivoAmbiental();
		cero.setDesDistintivoAmbiental("CERO");
		guardar(cero);
		TtEstadoMovimiento procesado = estado("PROCESADO");
		TtTipoAcceso entrada = new TtTipoAcceso();
		entrada.setDesTipoAcceso("Entrada");
		guardar(entrada);
		TtTipoAcceso salida = new TtTipoAcceso();
		salida.setDesTipoAcceso("Salida");
		guardar(salida);
		// Two messages share codigo 40 and differ by tipo, 1 and 2.
		TtMensajeError mensaje = mensaje(40, 1, "Matricula no reconocida");
		mensaje(40, 2, "Aviso de matricula");
		TConstanteInternet constante = new TConstanteInternet();
		constante.setDesCodConstante("DIAS_RETENCION");
		constante.setDesValorConstante("30");
		guardar(constante);
		TGrupoUsuario grupo = new TGrupoUsuario();
		grupo.setTxtGrupoUsuarioNombre("Gestores");
		guardar(grupo);
		TUsuario ana = usuario("ana", null, 0);
		TtUsuarioGrupoUsuarioPK pk = new TtUsuarioGrupoUsuarioPK();
		pk.setCodUsuario(ana.getCodUsuario());
		pk.setCodGrupoUsuario(grupo.getCodGrupoUsuario());
		TtUsuarioGrupoUsuario miembro = new TtUsuarioGrupoUsuario();
		miembro.setId(pk);
		guardar(miembro);
		releer();

		assertEquals(cero.getCodDistintivoAmbiental(), em.createNamedQuery("TtDistintivoAmbiental.findDistintivoByDes", TtDistintivoAmbiental.class).setParameter("descripcion", "CERO").getSingleResult().getCodDistintivoAmbiental());
		assertEquals("CERO", em.createNamedQuery("TtDistintivoAmbiental.findByCodigo", TtDistintivoAmbiental.class).setParameter("codDistintivoAmbiental", cero.getCodDistintivoAmbiental()).getSingleResult().getDesDistintivoAmbiental());
		assertEquals("PROCESADO", em.createNamedQuery("TtEstadoMovimiento.findByCodigo", TtEstadoMovimiento.class).setParameter("codEstadoMovimiento", procesado.getCodEstadoMovimiento()).getSingleResult().getDesEstadoMovimiento());
		assertEquals(procesado.getCodEstadoMovimiento(), em.createNamedQuery("TtEstadoMovimiento.findByDescripcion", TtEstadoMovimiento.class).setParameter("descripcion", "PROCESADO").getSingleResult().getCodEstadoMovimiento());
		assertEquals("Salida", em.createNamedQuery("TtTipoAcceso.findByCodigo", TtTipoAcceso.class).setParameter("codTipoAcceso", salida.getCodtipoAcceso()).getSingleResult().getDesTipoAcceso());
		// The letter E finds Entrada and not Salida.
		assertEquals(entrada.getCodtipoAcceso(), em.createNamedQuery("TtTipoAcceso.findByLetra", TtTipoAcceso.class).setParameter("letra", "E").getSingleResult().getCodtipoAcceso());
		// This lookup takes the generated message code, while the next one passes the shared
		// codigo 40 as codMensajeError and tells the two messages apart by tipo 2.
		assertEquals("Matricula no reconocida", em.createNamedQuery("TtMensajeError.findTMensajeErrorByCod", String.class).setParameter("codMensajeError", mensaje.getCodMensajeError()).getSingleResult());
		assertEquals("Aviso de matricula", em.createNamedQuery("TtMensajeError.findTMensajeErrorByCodYTipo", String.class).setParameter("codMensajeError", 40).setParameter("tipo", 2).getSingleResult());
		assertEquals("30", em.createNamedQuery("TConstanteInternet.findByCodigoConstante", TConstanteInternet.class).setParameter("codConstante", "DIAS_RETENCION").getSingleResult().getDesValorConstante());
		// getSingleResult works because each test's rows are rolled back, so this is the only
		// group and the only membership.
		assertEquals("Gestores", em.createNamedQuery("TGrupoUsuario.findAll", TGrupoUsuario.class).getSingleResult().getTxtGrupoUsuarioNombre());
		TtUsuarioGrupoUsuarioPK leido = em.createNamedQuery("TtUsuarioGrupoUsuario.findAll", TtUsuarioGrupoUsuario.class).getSingleResult().getId();
		assertEquals(ana.getCodUsuario(), leido.getCodUsuario());
		assertEquals(grupo.getCodGrupoUsuario(), leido.getCodGrupoUsuario());
	}

	/**
	 * Stores a parking, a collective with ana in it, a collective access with one error, an
	 * archived access and a file-load record.
	 */
	@Test
	void parkingsYColectivos() {
		TParking parking = new TParking();
		parking.setNomParking("Centro");
		parking.setIndCaptacionAutomatica(true);
		guardar(parking);
		TDatosColectivo colectivo = new TDatosColectivo();
		colectivo.setNomColectivo("Taxis");
		guardar(colectivo);
		TUsuario ana = usuario("ana", colectivo.getCodColectivo(), 0);
		TAccesoColectivo acceso = new TAccesoColectivo();
		acceso.setCodUsuario(ana.getCodUsuario());
		acceso.setTxtMatricula("5555TAX");
		acceso.setTmpAcceso(dia(2, 8));
		guardar(acceso);
		TtMensajeError mensaje = mensaje(41, 1, "Fuera de horario");
		TErrorAccesoColectivoPK pk = new TErrorAccesoColectivoPK();
		pk.setCodAccesoColectivo(acceso.getCodAccesoColectivo());
		pk.setTmpCreacion(dia(2, 9));
		TErrorAccesoColectivo error = new TErrorAccesoColectivo();
		error.setId(pk);
		error.setCodMensajeError(mensaje.getCodMensajeError());
		guardar(error);
		TArchAccesoParking archivado = new TArchAccesoParking();
		// The archived access's code is set by hand here.
		archivado.setCodAccesoParking(900);
		archivado.setTxtMatricula("1234ABC");
		guardar(archivado);
		TArchivoParking archivo = new TArchivoParking();
		archivo.setCodParking(parking.getCodParking());
		archivo.setTmpCarga(dia(2, 0));
		archivo.setNombreFichero("accesos.csv");
		archivo.setNumRegistros(120);
		archivo.setNumErrores(2);
		guardar(archivo);
		releer();

		// The query selects the flag alone, so the result is a Boolean.
		assertEquals(true, em.createNamedQuery("TParking.findCaptacionAutomatica", Boolean.class).setParameter("codParking", parking.getCodParking()).getSingleResult());
		assertEquals("Taxis", em.createNamedQuery("TDatosColetivo.findTDatosColectivoByCodColectivo", TDatosColectivo.class).setParameter("codColectivo", colectivo.getCodColectivo()).getSingleResult().getNomColectivo());
		assertEquals(1, em.createNamedQuery("TDatosColetivo.findAll", TDatosColectivo.class).getResultList().size());

		TAccesoColectivo leido = em.createNamedQuery("TAccesoColectivo.findAll", TAccesoColectivo.class).getSingleResult();
		assertEquals("ana", leido.getTUsuario().getNomUsuarioCanonical());
		TErrorAccesoColectivo errorLeido = leido.getTErrorAccesoColectivos().get(0);
		assertEquals("Fuera de horario", errorLeido.getTtMensajeError().getDesMensajeMensajeError());
		assertEquals(1, em.createNamedQuery("TErrorAccesoColectivo.findAll", TErrorAccesoColectivo.class).getResultList().size());
		assertEquals(1, em.find(TtMensajeError.class, mensaje.getCodMensajeError()).getTErrorAccesoColectivos().size());

		TUsuario usuario = leido.getTUsuario();
		// The user's list holds the very access loaded above.
		assertEquals(List.of(leido), usuario.getTAccesoColectivos());
		TAccesoColectivo nuevo = new TAccesoColectivo();
		// Adding sets the new access's user to this user; removing clears it and leaves only the
		// one loaded access.
		usuario.addTAccesoColectivo(nuevo);
		assertEquals(ana.getCodUsuario(), nuevo.getTUsuario().getCodUsuario());
		usuario.removeTAccesoColectivo(nuevo);
		assertNull(nuevo.getTUsuario());
		assertEquals(1, usuario.getTAccesoColectivos().size());
		// The error helpers work the same way: add returns its argument with its back-reference
		// set, and remove clears it.
		TErrorAccesoColectivo nuevoError = leido.addTErrorAccesoColectivo(new TErrorAccesoColectivo());
		assertSame(leido, nuevoError.getTAccesoColectivo());
		leido.removeTErrorAccesoColectivo(nuevoError);
		assertNull(nuevoError.getTAccesoColectivo());

		assertEquals("1234ABC", em.createNamedQuery("TArchAccesoParking.findAll", TArchAccesoParking.class).getSingleResult().getTxtMatricula());
		TArchivoParking archivoLeido = em.createNamedQuery("TArchivoParking.findAll", TArchivoParking.class).getSingleResult();
		// Compared with a new Timestamp, so the stored load time must read back unchanged.
		assertEquals(dia(2, 0), archivoLeido.getTmpCarga());
		assertEquals("accesos.csv", archivoLeido.getNombreFichero());
		assertEquals(120, archivoLeido.getNumRegistros());
		assertEquals(2, archivoLeido.getNumErrores());
	}
}
