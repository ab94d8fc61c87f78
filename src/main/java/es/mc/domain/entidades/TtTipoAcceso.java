/*
 * JPA entity for the tt_tipo_acceso lookup table in the mc_internet schema. Each row is a
 * sequence-generated code with a description. Rows can be found by code or by the first character
 * of the description.
 */
package es.mc.domain.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the "tt_tipo_acceso" database table.
 * 
 */
@Entity
@Table(schema = "\"mc_internet\"", name = "tt_tipo_acceso")
@NamedQueries({ @NamedQuery(name = "TtTipoAcceso.findAll", query = "SELECT t FROM TtTipoAcceso t"),
		@NamedQuery(name = "TtTipoAcceso.findByCodigo", query = "SELECT t FROM TtTipoAcceso t WHERE t.codtipoAcceso = :codTipoAcceso"),
		@NamedQuery(name = "TtTipoAcceso.findByLetra", query = "SELECT t FROM TtTipoAcceso t WHERE SUBSTRING(t.desTipoAcceso,1,1) = :letra")

})
public class TtTipoAcceso implements Serializable {
	private static final long serialVersionUID = 1L;

	// The field is spelled codtipoAcceso, and the JPQL in findByCodigo must use that exact name.
	@Id
	@SequenceGenerator(name = "tt_tipo_acceso_cod_tipo_acceso", sequenceName = "\"mc_internet\".tt_tipo_acceso_cod_tipo_acceso")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "tt_tipo_acceso_cod_tipo_acceso")
	@Column(name = "\"cod_tipo_acceso\"")
	private Integer codtipoAcceso;

	// findByLetra compares SUBSTRING(desTipoAcceso,1,1), which counts from 1. A description "Abc"
	// matches letra "A". Every type whose description starts with that character is returned, and
	// a null or empty description matches none.
	@Column(name = "\"des_tipo_acceso\"")
	private String desTipoAcceso;

	public TtTipoAcceso() {
	}

	public Integer getCodtipoAcceso() {
		return this.codtipoAcceso;
	}

	public void setCodtipoAcceso(Integer codtipoAcceso) {
		this.codtipoAcceso = codtipoAcceso;
	}

	public String getDesTipoAcceso() {
		return this.desTipoAcceso;
	}

	public void setDesTipoAcceso(String desTipoAcceso) {
		this.desTipoAcceso = desTipoAcceso;
	}
}
