/*
 * Embeddable composite key for TT_USUARIO_GRUPO_USUARIO that pairs a user code with a group code.
 * equals and hashCode both use the two fields, so equal pairs identify the same row in the
 * persistence context and in hash-based collections.
 */
package es.mc.domain.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the "TT_USUARIO_GRUPO_USUARIO" database table.
 * 
 */
@Embeddable
public class TtUsuarioGrupoUsuarioPK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With insertable and updatable false, the provider leaves these columns out of the INSERT and
	 * UPDATE statements it generates.
	 */
	@Column(name = "\"COD_USUARIO\"", insertable = false, updatable = false)
	private Integer codUsuario;

	@Column(name = "\"COD_GRUPO_USUARIO\"", insertable = false, updatable = false)
	private Integer codGrupoUsuario;

	public TtUsuarioGrupoUsuarioPK() {
	}
	
	public Integer getCodUsuario() {
		return this.codUsuario;
	}
	public void setCodUsuario(Integer codUsuario) {
		this.codUsuario = codUsuario;
	}
	public Integer getCodGrupoUsuario() {
		return this.codGrupoUsuario;
	}
	public void setCodGrupoUsuario(Integer codGrupoUsuario) {
		this.codGrupoUsuario = codGrupoUsuario;
	}

	/**
	 * Returns true at once for the same reference. The instanceof test also returns false for
	 * null. Otherwise both codes are compared by value.
	 */
	@Override
	public boolean equals(final Object other) {
		if (this == other) {
		return true;
		}
		if (!(other instanceof TtUsuarioGrupoUsuarioPK)) {
		return false;
		}
		final TtUsuarioGrupoUsuarioPK castOther = (TtUsuarioGrupoUsuarioPK) other;
		return codUsuario.equals(castOther.codUsuario) && codGrupoUsuario.equals(castOther.codGrupoUsuario);
	}

	@Override
	public int hashCode() {
		// Mixes the two codes in order. For user 1 and group 2: (17·31+1)·31+2 = 16370. For (2,1)
		// it is 16400, so swapped pairs hash differently, while equal pairs always hash the same,
		// which keeps this consistent with equals.
		final int prime = 31;
		int hash = 17;
		hash = hash * prime + codUsuario.hashCode();
		hash = hash * prime + codGrupoUsuario.hashCode();
		return hash;
	}	
}
