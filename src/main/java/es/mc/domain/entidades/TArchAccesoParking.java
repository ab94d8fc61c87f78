/*
 * Maps a flat access record in t_arch_acceso_parking that holds plate, device, plate-type,
 * photo-path and timestamp values. The user, state and action are stored as plain integers, with
 * no associations. The table mapping names no schema, so it resolves against the default schema.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the t_arch_acceso_parking database table.
 * 
 */
@Entity
@Table(name="t_arch_acceso_parking")
@NamedQuery(name="TArchAccesoParking.findAll", query="SELECT t FROM TArchAccesoParking t")
public class TArchAccesoParking implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must assign the key before persisting.
	 */
	@Id
	@Column(name="cod_acceso_parking")
	private Integer codAccesoParking;

	/**
	 * The upper-case column names are quoted, so they only match upper-case identifiers, while the
	 * key column is unquoted. The user is kept as a bare code, so no user entity is loaded or
	 * joined through it.
	 */
	@Column(name="\"COD_USUARIO\"")
	private Integer codUsuario;

	@Column(name="\"NUM_ACCION\"")
	private Integer numAccion;

	@Column(name="\"NUM_DISPOSITIVO\"")
	private Integer numDispositivo;

	/**
	 * State kept as a raw integer rather than a link to a state entity; this class does not
	 * resolve its meaning.
	 */
	@Column(name="\"NUM_ESTADO\"")
	private Integer numEstado;

	@Column(name="\"NUM_TIPO_MATRICULA\"")
	private Integer numTipoMatricula;

	@Column(name="\"TMP_CREACION\"")
	private Timestamp tmpCreacion;

	@Column(name="\"TMP_MODIFICADO\"")
	private Timestamp tmpModificado;

	@Column(name="\"TXT_MATRICULA\"")
	private String txtMatricula;

	@Column(name="\"TXT_RUTA_FOTO_1\"")
	private String txtRutaFoto1;

	@Column(name="\"TXT_RUTA_FOTO_2\"")
	private String txtRutaFoto2;

	/**
	 * Public no-argument constructor that JPA needs to instantiate rows.
	 */
	public TArchAccesoParking() {
	}

	public Integer getCodAccesoParking() {
		return this.codAccesoParking;
	}

	public void setCodAccesoParking(Integer codAccesoParking) {
		this.codAccesoParking = codAccesoParking;
	}

	public Integer getCodUsuario() {
		return this.codUsuario;
	}

	public void setCodUsuario(Integer codUsuario) {
		this.codUsuario = codUsuario;
	}

	public Integer getNumAccion() {
		return this.numAccion;
	}

	public void setNumAccion(Integer numAccion) {
		this.numAccion = numAccion;
	}

	public Integer getNumDispositivo() {
		return this.numDispositivo;
	}

	public void setNumDispositivo(Integer numDispositivo) {
		this.numDispositivo = numDispositivo;
	}

	public Integer getNumEstado() {
		return this.numEstado;
	}

	public void setNumEstado(Integer numEstado) {
		this.numEstado = numEstado;
	}

	public Integer getNumTipoMatricula() {
		return this.numTipoMatricula;
	}

	public void setNumTipoMatricula(Integer numTipoMatricula) {
		this.numTipoMatricula = numTipoMatricula;
	}

	public Timestamp getTmpCreacion() {
		return this.tmpCreacion;
	}

	public void setTmpCreacion(Timestamp tmpCreacion) {
		this.tmpCreacion = tmpCreacion;
	}

	public Timestamp getTmpModificado() {
		return this.tmpModificado;
	}

	public void setTmpModificado(Timestamp tmpModificado) {
		this.tmpModificado = tmpModificado;
	}

	public String getTxtMatricula() {
		return this.txtMatricula;
	}

	public void setTxtMatricula(String txtMatricula) {
		this.txtMatricula = txtMatricula;
	}

	public String getTxtRutaFoto1() {
		return this.txtRutaFoto1;
	}

	public void setTxtRutaFoto1(String txtRutaFoto1) {
		this.txtRutaFoto1 = txtRutaFoto1;
	}

	public String getTxtRutaFoto2() {
		return this.txtRutaFoto2;
	}

	public void setTxtRutaFoto2(String txtRutaFoto2) {
		this.txtRutaFoto2 = txtRutaFoto2;
	}

}
