/*
 * Embeddable composite key that identifies a parking access error by a creation timestamp together
 * with a parking access code. Equality and hashing both use these two fields, so keys with the
 * same instant and code match in maps and in the persistence context.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The primary key class for the t_error_acceso_parking database table.
 * 
 */
@Embeddable
public class TErrorAccesoParkingPK implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept at TIMESTAMP precision so the time of day is part of the key. Two errors on the same
	 * access code differ only by their instant.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="\"TMP_CREACION\"")
	private Date tmpCreacion;

	@Column(name="cod_acceso_parking")
	private Integer codAccesoParking;

	public Date getTmpCreacion() {
		return tmpCreacion;
	}

	public void setTmpCreacion(Date tmpCreacion) {
		this.tmpCreacion = tmpCreacion;
	}

	public Integer getCodAccesoParking() {
		return codAccesoParking;
	}

	public void setCodAccesoParking(Integer codAccesoParking) {
		this.codAccesoParking = codAccesoParking;
	}

	public TErrorAccesoParkingPK() {
	}
	

	/**
	 * Calls equals on both fields without a null check, so a key must have both values set before
	 * it is compared.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TErrorAccesoParkingPK)) {
			return false;
		}
		TErrorAccesoParkingPK castOther = (TErrorAccesoParkingPK)other;
		return 
			this.tmpCreacion.equals(castOther.tmpCreacion)
			&& this.codAccesoParking.equals(castOther.codAccesoParking);
	}
	
	/**
	 * Worked through for a timestamp hash h and access code 8: hash = 17 * 31 + h = 527 + h, then
	 * (527 + h) * 31 + 8. Any overflow wraps silently.
	 */
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + this.tmpCreacion.hashCode();
		hash = hash * prime + this.codAccesoParking.hashCode();
		
		return hash;
	}
}
