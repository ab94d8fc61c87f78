package es.mc.domain.util;

public enum PlazoInscripcionType {

	TODOS, INSC_DIRECTA, PREINSCRIPCION;

}
