/*
 * JPA entity for the tt_distintivo_ambiental lookup table in the mc_internet schema. Each row
 * holds a generated code, a description, a letter string and a validity flag. Rows are fetched by
 * exact description or by code through the named queries. The class only carries state between the
 * database and callers.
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
 * The persistent class for the "tt_distintivo_ambiental" database table.
 * 
 */
@Entity
@Table(schema = "\"mc_internet\"", name = "tt_distintivo_ambiental")
@NamedQueries({ @NamedQuery(name = "TtDistintivoAmbiental.findAll", query = "SELECT t FROM TtDistintivoAmbiental t"),
		@NamedQuery(name = "TtDistintivoAmbiental.findDistintivoByDes", query = "SELECT t FROM TtDistintivoAmbiental t WHERE t.desDistintivoAmbiental = :descripcion"),
		@NamedQuery(name = "TtDistintivoAmbiental.findByCodigo", query = "SELECT t FROM TtDistintivoAmbiental t WHERE t.codDistintivoAmbiental = :codDistintivoAmbiental")

})
public class TtDistintivoAmbiental implements Serializable {
	private static final long serialVersionUID = 1L;

	// The key comes from the named database sequence. The generator attribute of @GeneratedValue
	// must equal the @SequenceGenerator name to link the two. No allocationSize is given, so JPA's
	// default of 50 applies, and the provider may hand out ids in blocks that assume the sequence
	// steps the same way.
	@Id
	@SequenceGenerator(name = "tt_distintivo_ambiental_cod_distintivo_ambiental", sequenceName = "\"mc_internet\".tt_distintivo_ambiental_cod_distintivo_ambiental")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "tt_distintivo_ambiental_cod_distintivo_ambiental")
	@Column(name = "\"cod_distintivo_ambiental\"")
	private Integer codDistintivoAmbiental;

	// findDistintivoByDes uses plain equality, so the argument must match exactly, including case
	// and spaces. If several rows share a description, all of them are returned.
	@Column(name = "\"des_distintivo_ambiental\"")
	private String desDistintivoAmbiental;

	@Column(name = "\"des_letra_distintivo_ambiental\"")
	private String desLetraDistintivoAmbiental;

	// A Boolean wrapper, so an unset column reads as null rather than false.
	@Column(name = "\"ind_validez_distintivo_ambiental\"")
	private Boolean indValidezDistintivoAmbiental;

	public TtDistintivoAmbiental() {
	}

	public Integer getCodDistintivoAmbiental() {
		return this.codDistintivoAmbiental;
	}

	public void setCodDistintivoAmbiental(Integer codDistintivoAmbiental) {
		this.codDistintivoAmbiental = codDistintivoAmbiental;
	}

	public String getDesDistintivoAmbiental() {
		return this.desDistintivoAmbiental;
	}

	public void setDesDistintivoAmbiental(String desDistintivoAmbiental) {
		this.desDistintivoAmbiental = desDistintivoAmbiental;
	}

	public String getDesLetraDistintivoAmbiental() {
		return this.desLetraDistintivoAmbiental;
	}

	public void setDesLetraDistintivoAmbiental(String desLetraDistintivoAmbiental) {
		this.desLetraDistintivoAmbiental = desLetraDistintivoAmbiental;
	}

	public Boolean getIndValidezDistintivoAmbiental() {
		return this.indValidezDistintivoAmbiental;
	}

	public void setIndValidezDistintivoAmbiental(Boolean indValidezDistintivoAmbiental) {
		this.indValidezDistintivoAmbiental = indValidezDistintivoAmbiental;
	}
}
