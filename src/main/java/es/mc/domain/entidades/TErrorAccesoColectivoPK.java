/*
 * Embeddable composite key that identifies a colectivo access error by a creation timestamp
 * together with a colectivo access code. Two keys are equal only when both values match, and the
 * hash is built from the same two fields, so the key works in hash-based collections and in the
 * persistence context.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The primary key class for the colectivo access errors.
 * 
 */
@Embeddable
public class TErrorAccesoColectivoPK implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored with TIMESTAMP precision, so both date and time of day take part in the key. Two
	 * errors on the same access code clash only if their instants are identical.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="\"TMP_CREACION\"")
	private Date tmpCreacion;

	@Column(name="cod_acceso_colectivo")
	private Integer codAccesoColectivo;

	public Date getTmpCreacion() {
		return tmpCreacion;
	}

	public void setTmpCreacion(Date tmpCreacion) {
		this.tmpCreacion = tmpCreacion;
	}

	public Integer getCodAccesoColectivo() {
		return codAccesoColectivo;
	}

	public void setCodAccesoColectivo(Integer codAccesoColectivo) {
		this.codAccesoColectivo = codAccesoColectivo;
	}

	public TErrorAccesoColectivoPK() {
	}
	

	/**
	 * Both fields are dereferenced without a null check, so they must be set before a key is
	 * compared.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TErrorAccesoColectivoPK)) {
			return false;
		}
		TErrorAccesoColectivoPK castOther = (TErrorAccesoColectivoPK)other;
		return 
			this.tmpCreacion.equals(castOther.tmpCreacion)
			&& this.codAccesoColectivo.equals(castOther.codAccesoColectivo);
	}
	
	/**
	 * Combines both fields in a fixed order. For a timestamp hash h and access code 5, the result
	 * is (17 * 31 + h) * 31 + 5, which is (527 + h) * 31 + 5. Integer overflow simply wraps.
	 */
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.tmpCreacion.hashCode();
		hash = hash * prime + this.codAccesoColectivo.hashCode();
		
		return hash;
	}
}
