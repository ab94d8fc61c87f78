/*
 * JPA entity for the TT_USUARIO_GRUPO_USUARIO table, in the default schema since @Table gives
 * none. Its whole identity is a composite key of user code and group code, and no other columns
 * are mapped, so each row is just one user-to-group pair.
 */
package es.mc.domain.entidades;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the "TT_USUARIO_GRUPO_USUARIO" database table.
 * 
 */
@Entity
@Table(name = "\"TT_USUARIO_GRUPO_USUARIO\"")
@NamedQuery(name = "TtUsuarioGrupoUsuario.findAll", query = "SELECT t FROM TtUsuarioGrupoUsuario t")
public class TtUsuarioGrupoUsuario implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The embedded key's equals and hashCode decide whether two instances are the same row.
	 */
	@EmbeddedId
	private TtUsuarioGrupoUsuarioPK id;

	public TtUsuarioGrupoUsuario() {
	}

	public TtUsuarioGrupoUsuarioPK getId() {
		return this.id;
	}

	public void setId(TtUsuarioGrupoUsuarioPK id) {
		this.id = id;
	}
}
