/*
 * Entity for the quoted T_GRUPO_USUARIO table, holding a numeric group code and a group name. The
 * code is drawn from a database sequence when the row is first persisted.
 */
package es.mc.domain.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the "T_GRUPO_USUARIO" database table.
 * 
 */
@Entity
@Table(name="\"T_GRUPO_USUARIO\"")
@NamedQuery(name="TGrupoUsuario.findAll", query="SELECT t FROM TGrupoUsuario t")
public class TGrupoUsuario implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the named sequence in the mc_internet schema. It stays null on a new
	 * instance until the entity is persisted. The quoted table and column identifiers keep their
	 * exact case in SQL.
	 */
	@Id
	@SequenceGenerator(name = "T_GRUPO_USUARIO_COD_GRUPO_USUARIO_SEQ" , sequenceName = "\"mc_internet\".T_GRUPO_USUARIO_COD_GRUPO_USUARIO_SEQ" )
	@GeneratedValue(strategy = GenerationType.SEQUENCE , generator = "T_GRUPO_USUARIO_COD_GRUPO_USUARIO_SEQ" )
	@Column(name="\"COD_GRUPO_USUARIO\"")
	private Integer codGrupoUsuario;

	@Column(name="txt_grupo_usuario_nombre")
	private String txtGrupoUsuarioNombre;

	public Integer getCodGrupoUsuario() {
		return codGrupoUsuario;
	}

	public void setCodGrupoUsuario(Integer codGrupoUsuario) {
		this.codGrupoUsuario = codGrupoUsuario;
	}

	public String getTxtGrupoUsuarioNombre() {
		return txtGrupoUsuarioNombre;
	}

	public void setTxtGrupoUsuarioNombre(String txtGrupoUsuarioNombre) {
		this.txtGrupoUsuarioNombre = txtGrupoUsuarioNombre;
	}
}
