/*
 * Maps an error row tied to a TAccesoColectivo and keyed by an embedded composite id. The error
 * message code is kept both as a writable integer and as a read-only link to the message entity.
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
 * The persistent class for the t_error_acceso_colectivo database table.
 * 
 */
@Entity
@Table(name = "t_error_acceso_colectivo")
@NamedQuery(name = "TErrorAccesoColectivo.findAll", query = "SELECT t FROM TErrorAccesoColectivo t")
public class TErrorAccesoColectivo implements Serializable {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TErrorAccesoColectivoPK id;

	/**
	 * This Integer is the only mapping that writes COD_MENSAJE_ERROR. The association below shares
	 * the column with insertable and updatable set to false, so changing ttMensajeError alone
	 * leaves the stored code as it was.
	 */
	@Column(name = "\"COD_MENSAJE_ERROR\"")
	private Integer codMensajeError;

	@ManyToOne
	@JoinColumn(name = "\"COD_MENSAJE_ERROR\"", insertable = false, updatable = false)
	private TtMensajeError ttMensajeError;

	// many-to-one association to TAccesoColectivo
	@ManyToOne
	@JoinColumn(name = "cod_acceso_colectivo", insertable = false, updatable = false)
	private TAccesoColectivo TAccesoColectivo;

	/**
	 * No-argument constructor for JPA; the embedded id is not generated, so it must be set before
	 * persisting.
	 */
	public TErrorAccesoColectivo() {
	}

	public TErrorAccesoColectivoPK getId() {
		return this.id;
	}

	public void setId(TErrorAccesoColectivoPK id) {
		this.id = id;
	}

	public Integer getCodMensajeError() {
		return this.codMensajeError;
	}

	public void setCodMensajeError(Integer codMensajeError) {
		this.codMensajeError = codMensajeError;
	}

	public TtMensajeError getTtMensajeError() {
		return this.ttMensajeError;
	}

	public void setTtMensajeError(TtMensajeError ttMensajeError) {
		this.ttMensajeError = ttMensajeError;
	}

	public TAccesoColectivo getTAccesoColectivo() {
		return this.TAccesoColectivo;
	}

	public void setTAccesoColectivo(TAccesoColectivo TAccesoColectivo) {
		this.TAccesoColectivo = TAccesoColectivo;
	}

}
