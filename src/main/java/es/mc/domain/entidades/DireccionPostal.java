package es.mc.domain.entidades;

/**
 * Direccion postal de unos datos de contacto.
 * 
 */
public class DireccionPostal {

}
