/*
 * Reduced form of DatosColectivo holding only seven of its fields: identity, type, creation date,
 * contact code and automatic condition code. It has no persona, quotas or contact strings. It has
 * only the implicit no-argument constructor, so every field starts null and is filled through its
 * setter.
 */
package es.mc.domain.entidades;

import java.util.Date;

public class DatosColectivoBean {

	/**
	 * Codigo del colectivo
	 */
	private Integer codColectivo;

	/**
	 * Nombre del colectivo
	 */
	private String nomColectivo;

	/**
	 * Codigo del tipo de colectivo
	 */
	private Integer codTipoCol;

	/**
	 * Nombre del tipo de colectivo
	 */
	private String nomTipoCol;

	/**
	 * Fecha creacion
	 */
	private Date tmsCreacion;

	/**
	 * Codigo de los datos de contacto de los colectivos
	 */
	private Integer codDatoContacto;
	
	/**
	 * Condicion automatica
	 */
	
	private Integer codCondicionAut;
	
	public Integer getCodColectivo() {
		return codColectivo;
	}
	public void setCodColectivo(Integer codColectivo) {
		this.codColectivo = codColectivo;
	}
	public Integer getCodTipoCol() {
		return codTipoCol;
	}
	public void setCodTipoCol(Integer codTipoCol) {
		this.codTipoCol = codTipoCol;
	}
	/**
	 * Returns the same Date object that was passed to the setter, so changes made through either
	 * reference are shared.
	 */
	public Date getTmsCreacion() {
		return tmsCreacion;
	}
	public void setTmsCreacion(Date tmsCreacion) {
		this.tmsCreacion = tmsCreacion;
	}
	public String getNomColectivo() {
		return nomColectivo;
	}
	public void setNomColectivo(String nomColectivo) {
		this.nomColectivo = nomColectivo;
	}
	public Integer getCodDatoContacto() {
		return codDatoContacto;
	}
	public void setCodDatoContacto(Integer codDatoContacto) {
		this.codDatoContacto = codDatoContacto;
	}
	/**
	 * Same value as DatosColectivo.codCondicionAut, but nothing in this class converts between the
	 * two types; any mapping is done field by field elsewhere.
	 */
	public Integer getCodCondicionAut() {
		return codCondicionAut;
	}
	public void setCodCondicionAut(Integer codCondicionAut) {
		this.codCondicionAut = codCondicionAut;
	}
	public String getNomTipoCol() {
		return nomTipoCol;
	}
	public void setNomTipoCol(String nomTipoCol) {
		this.nomTipoCol = nomTipoCol;
	}
	
	
}
