/*
 * Maps a row of t_colectivo in the quoted mc_intranet schema, not the mc_internet schema used by
 * most of the other entities here. The row has an identity key plus a name, a description, a
 * creation timestamp and several codes held as plain integers. Two named queries read all rows or
 * one row by key.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the t_colectivo database table.
 * 
 */
@Entity
@Table(name="t_colectivo", schema="\"mc_intranet\"")
@NamedQueries({
	// Both query names use the prefix TDatosColetivo rather than the class name, and callers must
	// pass them exactly as written. findTDatosColectivoByCodColectivo matches the primary key, so
	// it returns at most one row.
	@NamedQuery(name="TDatosColetivo.findAll", query="SELECT t FROM TDatosColectivo t"),
	@NamedQuery(name="TDatosColetivo.findTDatosColectivoByCodColectivo", query="SELECT t FROM TDatosColectivo t WHERE t.codColectivo = :codColectivo")
	
})
public class TDatosColectivo implements Serializable {
	private static final long serialVersionUID = 1L;

	// Assigned by the database identity column on insert, so a new instance has it null until
	// then.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod_colectivo")
	private Integer codColectivo;

	@Column(name = "\"cod_tipo_col\"")
	private Integer codTipoCol;

	@Column(name = "\"tms_creacion\"")
	private Timestamp tmsCreacion;

	@Column(name = "\"nom_colectivo\"")
	private String nomColectivo;

	@Column(name = "\"des_colectivo\"")
	private String desColectivo;

	// The field name differs from its column cod_dato_cont, so JPQL must refer to it as
	// codDatoContacto.
	@Column(name = "\"cod_dato_cont\"")
	private Integer codDatoContacto;

	@Column(name = "\"cod_motivo_baja\"")
	private Integer codMotivoBaja;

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

	public Timestamp getTmsCreacion() {
		return tmsCreacion;
	}

	public void setTmsCreacion(Timestamp tmsCreacion) {
		this.tmsCreacion = tmsCreacion;
	}

	public String getNomColectivo() {
		return nomColectivo;
	}

	public void setNomColectivo(String nomColectivo) {
		this.nomColectivo = nomColectivo;
	}

	public String getDesColectivo() {
		return desColectivo;
	}

	public void setDesColectivo(String desColectivo) {
		this.desColectivo = desColectivo;
	}

	public Integer getCodDatoContacto() {
		return codDatoContacto;
	}

	public void setCodDatoContacto(Integer codDatoContacto) {
		this.codDatoContacto = codDatoContacto;
	}

	public Integer getCodMotivoBaja() {
		return codMotivoBaja;
	}

	public void setCodMotivoBaja(Integer codMotivoBaja) {
		this.codMotivoBaja = codMotivoBaja;
	}

}
