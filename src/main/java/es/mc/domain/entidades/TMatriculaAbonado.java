/*
 * Entity for the t_matricula_abonado table in the mc_internet schema. It records a licence plate
 * registered against a parking, with a state text, a start timestamp (tmpAlta), an optional end
 * timestamp (tmpBaja), and a lazily loaded environmental badge. Its named queries let callers
 * filter by parking code, plate, or both. They also split rows by whether tmpBaja is set, bound
 * results by date ranges, and sort most lists newest tmpAlta first. The parking is held as a plain
 * integer code rather than an association, so no join to a parking entity is made when a plate is
 * loaded.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The object for the t_matricula_abonado database table.
 * 
 */
@Entity
@Table(schema="\"mc_internet\"",name="t_matricula_abonado")
@NamedQueries({
	// Queries with order by t.tmpAlta desc return the most recently started row first. The
	// SinFechaBaja variant keeps rows whose tmpBaja is null, and ConFechaBaja keeps the rest. Any
	// test of the form tmpBaja <= :fechaBaja is not true when tmpBaja is null under SQL comparison
	// rules, so those rows drop out of the FechaBaja queries. For example, with fechaAlta at the
	// first of a month and fechaBaja at its last day, the combined query returns only rows that
	// both started and ended inside that range.
	@NamedQuery(name="TMatriculaAbonado.findAll", query="SELECT t FROM TMatriculaAbonado t"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByCodParking",query="SELECT t FROM TMatriculaAbonado t WHERE t.codParking = :codParking order by t.tmpAlta desc"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByCodParkingAndFechaBaja",query="SELECT t FROM TMatriculaAbonado t WHERE t.codParking = :codParking AND t.tmpBaja = :fechaBaja"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByCodParkingSinFechaBaja",query="SELECT t FROM TMatriculaAbonado t WHERE t.codParking = :codParking AND t.tmpBaja IS NULL"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByCodParkingConFechaBaja",query="SELECT t FROM TMatriculaAbonado t WHERE t.codParking = :codParking AND t.tmpBaja IS NOT NULL"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByMatricula",query="SELECT t FROM TMatriculaAbonado t WHERE t.txtMatricula = :txtMatricula order by t.tmpAlta desc"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByMatriculaYCodParking",query="SELECT t FROM TMatriculaAbonado t WHERE t.txtMatricula = :txtMatricula AND t.codParking = :codParking order by t.tmpAlta desc"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByMatriculaYCodParkingFechaAlta",query="SELECT t FROM TMatriculaAbonado t WHERE t.txtMatricula = :txtMatricula AND t.tmpAlta >= :fechaAlta AND t.codParking = :codParking order by t.tmpAlta desc"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByMatriculaYCodParkingFechaBaja",query="SELECT t FROM TMatriculaAbonado t WHERE t.txtMatricula = :txtMatricula AND t.tmpBaja <= :fechaBaja AND t.codParking = :codParking order by t.tmpAlta desc"),
	@NamedQuery(name = "TMatriculaAbonado.findTMatriculaAbonadoByMatriculaYCodParkingFechaBajaFechaAlta",query="SELECT t FROM TMatriculaAbonado t WHERE t.txtMatricula = :txtMatricula AND (t.tmpAlta >= :fechaAlta AND t.tmpBaja <= :fechaBaja) AND t.codParking = :codParking order by t.tmpAlta desc")

})
public class TMatriculaAbonado implements Serializable {
	private static final long serialVersionUID = 1L;

	// IDENTITY generation lets the database assign the key on insert, so the value stays null
	// until the insert is executed.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod_matricula_abonado")
	private Integer codMatriculaAbonado;

	// Declared as a primitive int, so an unset instance holds 0 rather than null, and the column
	// is always written with a value.
	@Column(name="\"cod_parking\"")
	private int codParking;

	// Left null for rows with no end timestamp. The named queries rely on that null to separate
	// the two groups.
	@Column(name="\"tmp_baja\"")
	private Timestamp tmpBaja;

	@Column(name="\"tmp_alta\"")
	private Timestamp tmpAlta;

	@Column(name="\"txt_estado\"")
	private String txtEstado;

	@Column(name="\"txt_matricula\"")
	private String txtMatricula;

	// Loaded lazily, so the badge is fetched on first access. That access needs an open
	// persistence context, or the provider may fail to initialise it.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="cod_distintivo_ambiental")
	private TtDistintivoAmbiental TtDistintivoAmbiental;

	public Integer getCodMatriculaAbonado() {
		return codMatriculaAbonado;
	}

	public void setCodMatriculaAbonado(Integer codMatriculaAbonado) {
		this.codMatriculaAbonado = codMatriculaAbonado;
	}

	public int getCodParking() {
		return codParking;
	}

	public void setCodParking(int codParking) {
		this.codParking = codParking;
	}

	public Timestamp getTmpBaja() {
		return tmpBaja;
	}

	public void setTmpBaja(Timestamp tmpBaja) {
		this.tmpBaja = tmpBaja;
	}

	public Timestamp getTmpAlta() {
		return tmpAlta;
	}

	public void setTmpAlta(Timestamp tmpAlta) {
		this.tmpAlta = tmpAlta;
	}

	public String getTxtEstado() {
		return txtEstado;
	}

	public void setTxtEstado(String txtEstado) {
		this.txtEstado = txtEstado;
	}

	public String getTxtMatricula() {
		return txtMatricula;
	}

	public void setTxtMatricula(String txtMatricula) {
		this.txtMatricula = txtMatricula;
	}

	public TtDistintivoAmbiental getTtDistintivoAmbiental() {
		return TtDistintivoAmbiental;
	}

	// The field shares its name with its type, so the unqualified name on the left refers to the
	// field.
	public void setTtDistintivoAmbiental(TtDistintivoAmbiental ttDistintivoAmbiental) {
		TtDistintivoAmbiental = ttDistintivoAmbiental;
	}

	
	
}
