package es.mc.domain;

import es.mc.domain.entidades.TUsuario;
import es.mc.domain.util.DateUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Opens the library's persistence unit on the local PostgreSQL, as a caller does, for the tests
 * and the example. Settings: MC_DB_URL, MC_DB_USER, MC_DB_PASSWORD. The tables are created anew.
 * The tests that extend it open the unit once per class and run each test in a transaction that
 * is rolled back.
 */
public abstract class BaseDatos {

	private static EntityManagerFactory emf;
	protected EntityManager em;

	@BeforeAll
	static void abrirUnidad() {
		emf = abrir();
	}

	@AfterAll
	static void cerrarUnidad() {
		emf.close();
	}

	@BeforeEach
	void empezar() {
		em = emf.createEntityManager();
		em.getTransaction().begin();
	}

	@AfterEach
	void deshacer() {
		em.getTransaction().rollback();
		em.close();
	}

	protected static Timestamp dia(int dia, int hora) {
		return new Timestamp(DateUtil.newDate(2024, Calendar.MARCH, dia, hora, 0).getTime());
	}

	protected <T> T guardar(T entidad) {
		em.persist(entidad);
		return entidad;
	}

	/** Flushes what was stored and reads from the database from here on. */
	protected void releer() {
		em.flush();
		em.clear();
	}

	protected TUsuario usuario(String nombre, Integer colectivo, Integer indUserWS) {
		TUsuario usuario = new TUsuario();
		usuario.setNomUsuarioCanonical(nombre);
		usuario.setNomEmailCanonical(nombre + "@mc.es");
		usuario.setTxtSalt("sal-" + nombre);
		usuario.setCodColectivo(colectivo);
		usuario.setIndUserWS(indUserWS);
		return guardar(usuario);
	}

	public static EntityManagerFactory abrir() {
		Map<String, String> propiedades = new HashMap<>();
		propiedades.put("javax.persistence.jdbc.url", ajuste("MC_DB_URL", "jdbc:postgresql://localhost:5432/mc"));
		propiedades.put("javax.persistence.jdbc.user", ajuste("MC_DB_USER", "mc"));
		propiedades.put("javax.persistence.jdbc.password", ajuste("MC_DB_PASSWORD", "mc"));
		propiedades.put("hibernate.hbm2ddl.auto", "create");
		propiedades.put("hibernate.hbm2ddl.create_namespaces", "true");
		return Persistence.createEntityManagerFactory("mc-domain", propiedades);
	}

	private static String ajuste(String nombre, String porDefecto) {
		String valor = System.getenv(nombre);
		return valor == null || valor.isEmpty() ? porDefecto : valor;
	}
}
