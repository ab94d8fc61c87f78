package es.mc.domain;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Opens the library's persistence unit on the local PostgreSQL, as a caller does, for the tests
 * and the example. Settings: MC_DB_URL, MC_DB_USER, MC_DB_PASSWORD. The tables are created anew.
 */
public final class BaseDatos {

	private BaseDatos() {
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
