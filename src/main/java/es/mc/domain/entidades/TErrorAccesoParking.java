/*
 * Entity for one row of t_error_acceso_parking, identified by an embedded key of creation
 * timestamp and parking access code. The error message code is kept twice: codMensajeError is the
 * writable column value, and ttMensajeError is a read-only association over the same column.
 * Likewise, the parking access association reuses the key's cod_acceso_parking column read-only.
 * Callers therefore set the plain code and the key fields to change what is stored; the
 * associations only reflect those values once loaded.
 */
package es.mc.domain.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the t_error_acceso_parking database table.
 * 
 */
@Entity
@Table(name="t_error_acceso_parking")
@NamedQuery(name="TErrorAccesoParking.findAll", query="SELECT t FROM TErrorAccesoParking t")
public class TErrorAccesoParking implements Serializable {
	private static final long serialVersionUID = 1L;
	@EmbeddedId
	private TErrorAccesoParkingPK id;

	/**
	 * This is the field that writes COD_MENSAJE_ERROR. Changing it does not update ttMensajeError
	 * in memory until the entity is reloaded.
	 */
	@Column(name="\"COD_MENSAJE_ERROR\"")
	private Integer codMensajeError;
	
	/**
	 * Marked insertable=false and updatable=false because COD_MENSAJE_ERROR is already written
	 * through codMensajeError. Mapping the column as writable twice would make the provider reject
	 * the mapping.
	 */
	@ManyToOne
	@JoinColumn(name="\"COD_MENSAJE_ERROR\"", insertable=false, updatable=false)
	private TtMensajeError ttMensajeError;
	
	/**
	 * Joined on the key column cod_acceso_parking and made read-only, so the embedded id alone
	 * decides which parking access the error belongs to.
	 */
	@ManyToOne
	@JoinColumn(name="cod_acceso_parking", insertable=false, updatable=false)
	private TAccesoParking TAccesoParking;

	
	public TErrorAccesoParkingPK getId() {
		return id;
	}



	public void setId(TErrorAccesoParkingPK id) {
		this.id = id;
	}



	public Integer getCodMensajeError() {
		return codMensajeError;
	}



	public void setCodMensajeError(Integer codMensajeError) {
		this.codMensajeError = codMensajeError;
	}



	public TtMensajeError getTtMensajeError() {
		return ttMensajeError;
	}



	public void setTtMensajeError(TtMensajeError ttMensajeError) {
		this.ttMensajeError = ttMensajeError;
	}



	public TAccesoParking getTAccesoParking() {
		return TAccesoParking;
	}



	public void setTAccesoParking(TAccesoParking tAccesoParking) {
		TAccesoParking = tAccesoParking;
	}



	public TErrorAccesoParking() {
	}

}
