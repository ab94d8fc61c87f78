/*
 * JPA entity for the tt_estado_movimiento lookup table in the mc_internet schema, pairing a
 * sequence-generated code with a description. The named queries fetch rows by code or by exact
 * description.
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
 * The persistent class for the "tt_estado_movimiento" database table.
 * 
 */
@Entity
@Table(schema = "\"mc_internet\"", name = "tt_estado_movimiento")
@NamedQueries({ @NamedQuery(name = "TtEstadoMovimiento.findAll", query = "SELECT t FROM TtEstadoMovimiento t"),
		@NamedQuery(name = "TtEstadoMovimiento.findByCodigo", query = "SELECT t FROM TtEstadoMovimiento t WHERE t.codEstadoMovimiento = :codEstadoMovimiento"),
		@NamedQuery(name = "TtEstadoMovimiento.findByDescripcion", query = "SELECT t FROM TtEstadoMovimiento t WHERE t.desEstadoMovimiento = :descripcion")
})
public class TtEstadoMovimiento implements Serializable {
	private static final long serialVersionUID = 1L;

	// The key comes from the named schema sequence, linked by the generator name. With JPA's
	// default allocation size of 50, ids may be reserved in blocks.
	@Id
	@SequenceGenerator(name = "tt_estado_movimiento_cod_estado_movimiento", sequenceName = "\"mc_internet\".tt_estado_movimiento_cod_estado_movimiento")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "tt_estado_movimiento_cod_estado_movimiento")
	@Column(name = "\"cod_estado_movimiento\"")
	private Integer codEstadoMovimiento;

	// findByDescripcion compares with equality, so only an exact, case-matching string finds the
	// row. Duplicate descriptions return every match.
	@Column(name = "\"des_estado_movimiento\"")
	private String desEstadoMovimiento;

	public TtEstadoMovimiento() {
	}

	public Integer getCodEstadoMovimiento() {
		return this.codEstadoMovimiento;
	}

	public void setCodEstadoMovimiento(Integer codEstadoMovimiento) {
		this.codEstadoMovimiento = codEstadoMovimiento;
	}

	public String getDesEstadoMovimiento() {
		return this.desEstadoMovimiento;
	}

	public void setDesEstadoMovimiento(String desEstadoMovimiento) {
		this.desEstadoMovimiento = desEstadoMovimiento;
	}
}
