/*
 * Maps one row of the parking-access table as a JPA entity. The row holds the plate text, access
 * time, device and photo paths, plus lazy links to a user, a movement state and an access type,
 * and a list of error rows that point back to it. Its named queries select accesses by a set of
 * user codes, narrowed by plate, time window or state, and the plate queries return them newest
 * first. The five-argument constructor lets one query build result objects directly; these carry
 * only those five values and are not managed by the persistence context.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The schema name is written with embedded double quotes, as are most column names below, so the
 * database receives quoted identifiers and matches them case-sensitively; the key and join columns
 * are left unquoted.
 */
@Entity
@Table(name = "t_acceso_parking", schema="\"mc_internet\"")
@NamedQueries({
	// Every query except findAll binds a collection to its IN parameter (idsUsuarios or
	// codUsuarios). The plate queries bound the window with >= and <=. The two EntreFechas queries
	// and findAccesosDuplicados use a half-open range instead: with fechaInicio at 00:00 and
	// fechaFin at 00:00 of the next day, an access stamped exactly at the second midnight is
	// excluded, so back-to-back windows never count it twice. findAccesosEntreFechas also drops
	// rows whose state code is in yaProcesados, and its select list must keep the five-argument
	// constructor's order.
	@NamedQuery(name="TAccesoParking.findAll", query="SELECT t FROM TAccesoParking t"),
	@NamedQuery(name="TAccesoParking.findTAccesoParkingByUsuariosYMatricula", query="SELECT t FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :idsUsuarios AND t.txtMatricula = :matricula ORDER BY t.tmpAcceso DESC"),
	@NamedQuery(name="TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFecha", query="SELECT t FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :idsUsuarios AND t.txtMatricula = :matricula AND t.tmpAcceso >= :fechaInicio ORDER BY t.tmpAcceso DESC"),
	@NamedQuery(name="TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFechaInicio", query="SELECT t FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :idsUsuarios AND t.txtMatricula = :matricula AND t.tmpAcceso >= :fechaInicio ORDER BY t.tmpAcceso DESC"),
	@NamedQuery(name="TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFechaFin", query="SELECT t FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :idsUsuarios AND t.txtMatricula = :matricula AND t.tmpAcceso <= :fechaFin ORDER BY t.tmpAcceso DESC"),
	@NamedQuery(name="TAccesoParking.findTAccesoParkingByUsuariosYMatriculaYFechaInicioYFin", query="SELECT t FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :idsUsuarios AND t.txtMatricula = :matricula AND t.tmpAcceso >= :fechaInicio AND t.tmpAcceso <= :fechaFin ORDER BY t.tmpAcceso DESC"),
	@NamedQuery(name="TAccesoParking.countAccesosEntreFechas", query="SELECT COUNT (t.codAccesoParking) FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :codUsuarios AND t.tmpAcceso >= :fechaInicio and t.tmpAcceso < :fechaFin"),
	@NamedQuery(name="TAccesoParking.findAccesosEntreFechas", query="SELECT DISTINCT NEW es.mc.domain.entidades.TAccesoParking( t.txtMatricula, t.codAccesoParking, t.codDistintivoAmbiental , t.tmpAcceso , t.TtEstadoMovimiento) FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :codUsuarios AND t.tmpAcceso >= :fechaInicio and t.tmpAcceso < :fechaFin and t.TtEstadoMovimiento.codEstadoMovimiento NOT IN :yaProcesados"),
	@NamedQuery(name="TAccesoParking.findAccesosDuplicados", query="SELECT t FROM TAccesoParking t WHERE t.TUsuario.codUsuario IN :codUsuarios AND t.tmpAcceso >= :fechaInicio and t.tmpAcceso < :fechaFin and t.txtMatricula = :matricula and t.TtEstadoMovimiento.codEstadoMovimiento IN :estados")
})
public class TAccesoParking implements Serializable {
	private static final long serialVersionUID = 1L;


	// Filled by the database identity column on insert, so it stays null on a new instance until
	// the row is inserted.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="cod_acceso_parking")
	private Integer codAccesoParking;

	@Column(name="ind_ws")
	private Boolean indWs;

	@Column(name="\"num_dispositivo\"")
	private Integer numDispositivo;

	@Column(name="\"num_tipo_matricula\"")
	private Integer numTipoMatricula;

	@Column(name="\"tmp_creacion\"")
	private Timestamp tmpCreacion;

	@Column(name="\"tmp_modificado\"")
	private Timestamp tmpModificado;

	@Column(name="\"txt_matricula\"")
	private String txtMatricula;

	@Column(name="\"txt_ruta_foto_1\"")
	private String txtRutaFoto1;

	@Column(name="\"txt_ruta_foto_2\"")
	private String txtRutaFoto2;

	// Time of the access itself, separate from the creation and modification stamps. Every
	// date-filtered query compares against it, and the plate queries sort on it descending.
	@Column(name="\"tmp_acceso\"")
	private Timestamp tmpAcceso;
	
	// Primitive int, so a new instance starts at 0 and the field can never hold null.
	@Column(name="\"cod_lote\"")
	private int codLote;

	@Column(name="\"cod_distintivo_ambiental\"")
	private Integer codDistintivoAmbiental;
	
	//many-to-one association to TtEstadoMovimiento
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="cod_estado_movimiento")
	private TtEstadoMovimiento TtEstadoMovimiento;

	//many-to-one association to TtTipoAcceso
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="cod_tipo_acceso")
	private TtTipoAcceso TtTipoAcceso;
	
	//many-to-one association to TUsuario
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="cod_usuario")
	private TUsuario TUsuario;

	//bi-directional one-to-many association to TErrorAccesoParking
	@OneToMany(mappedBy="TAccesoParking")
	private List<TErrorAccesoParking> TErrorAccesoParkings = new ArrayList<TErrorAccesoParking>();

	public TAccesoParking() {
		super();
	}

	// Arguments follow the order findAccesosEntreFechas passes them, so reordering either side
	// breaks that query. The date is rebuilt as a Timestamp from its millisecond value: a null
	// date throws NullPointerException, and any sub-millisecond part of a Timestamp argument is
	// dropped.
	public TAccesoParking(String matricula, Integer codAccesoParking, Integer codDistintivoAmbiental, Date tmpAcceso,
			TtEstadoMovimiento ttEstadoMovimiento) {
		super();
		this.txtMatricula = matricula;
		this.codAccesoParking = codAccesoParking;
		this.codDistintivoAmbiental = codDistintivoAmbiental;
		this.tmpAcceso = new Timestamp(tmpAcceso.getTime());
		this.TtEstadoMovimiento = ttEstadoMovimiento;
	}
	
	// Same as the constructor above but leaves codAccesoParking null, so a persisted instance gets
	// its key from the identity column.
	public TAccesoParking(String matricula, Integer codDistintivoAmbiental, Date tmpAcceso,
			TtEstadoMovimiento ttEstadoMovimiento) {
		super();
		this.txtMatricula = matricula;
		this.codDistintivoAmbiental = codDistintivoAmbiental;
		this.tmpAcceso = new Timestamp(tmpAcceso.getTime());
		this.TtEstadoMovimiento = ttEstadoMovimiento;
	}
	
	public Integer getCodAccesoParking() {
		return this.codAccesoParking;
	}

	public void setCodAccesoParking(Integer codAccesoParking) {
		this.codAccesoParking = codAccesoParking;
	}

	public Boolean getIndWs() {
		return this.indWs;
	}

	public void setIndWs(Boolean indWs) {
		this.indWs = indWs;
	}

	public Integer getNumDispositivo() {
		return this.numDispositivo;
	}

	public void setNumDispositivo(Integer numDispositivo) {
		this.numDispositivo = numDispositivo;
	}

	public Integer getNumTipoMatricula() {
		return this.numTipoMatricula;
	}

	public void setNumTipoMatricula(Integer numTipoMatricula) {
		this.numTipoMatricula = numTipoMatricula;
	}

	public Timestamp getTmpCreacion() {
		return this.tmpCreacion;
	}

	public void setTmpCreacion(Timestamp tmpCreacion) {
		this.tmpCreacion = tmpCreacion;
	}

	public Timestamp getTmpModificado() {
		return this.tmpModificado;
	}

	public void setTmpModificado(Timestamp tmpModificado) {
		this.tmpModificado = tmpModificado;
	}

	public String getTxtMatricula() {
		return this.txtMatricula;
	}

	public void setTxtMatricula(String txtMatricula) {
		this.txtMatricula = txtMatricula;
	}

	public String getTxtRutaFoto1() {
		return this.txtRutaFoto1;
	}

	public void setTxtRutaFoto1(String txtRutaFoto1) {
		this.txtRutaFoto1 = txtRutaFoto1;
	}

	public String getTxtRutaFoto2() {
		return this.txtRutaFoto2;
	}

	public void setTxtRutaFoto2(String txtRutaFoto2) {
		this.txtRutaFoto2 = txtRutaFoto2;
	}

	public TUsuario getTUsuario() {
		return this.TUsuario;
	}

	public void setTUsuario(TUsuario TUsuario) {
		this.TUsuario = TUsuario;
	}

	public TtEstadoMovimiento getTtEstadoMovimiento() {
		return this.TtEstadoMovimiento;
	}

	public void setTtEstadoMovimiento(TtEstadoMovimiento TtEstadoMovimiento) {
		this.TtEstadoMovimiento = TtEstadoMovimiento;
	}

	public List<TErrorAccesoParking> getTErrorAccesoParkings() {
		return this.TErrorAccesoParkings;
	}

	// Replaces the list reference outright and does not touch the error rows' back-references.
	public void setTErrorAccesoParkings(List<TErrorAccesoParking> TErrorAccesoParkings) {
		this.TErrorAccesoParkings = TErrorAccesoParkings;
	}

	// The error row is the owning side (mappedBy), so its back-reference is what gets stored;
	// adding to this list alone would not link them in the database. Returns the same object
	// passed in.
	public TErrorAccesoParking addTErrorAccesoParking(TErrorAccesoParking TErrorAccesoParking) {
		getTErrorAccesoParkings().add(TErrorAccesoParking);
		TErrorAccesoParking.setTAccesoParking(this);

		return TErrorAccesoParking;
	}

	// Removal from the list uses equals, and the back-reference is then set to null even if the
	// row was not found in the list.
	public TErrorAccesoParking removeTErrorAccesoParking(TErrorAccesoParking TErrorAccesoParking) {
		getTErrorAccesoParkings().remove(TErrorAccesoParking);
		TErrorAccesoParking.setTAccesoParking(null);

		return TErrorAccesoParking;
	}

	public TtTipoAcceso getTtTipoAcceso() {
		return TtTipoAcceso;
	}

	public void setTtTipoAcceso(TtTipoAcceso ttTipoAcceso) {
		TtTipoAcceso = ttTipoAcceso;
	}

	public Timestamp getTmpAcceso() {
		return tmpAcceso;
	}

	public void setTmpAcceso(Timestamp tmpAcceso) {
		this.tmpAcceso = tmpAcceso;
	}

	public int getCodLote() {
		return codLote;
	}

	public void setCodLote(int codLote) {
		this.codLote = codLote;
	}

	public Integer getCodDistintivoAmbiental() {
		return codDistintivoAmbiental;
	}

	public void setCodDistintivoAmbiental(Integer codDistintivoAmbiental) {
		this.codDistintivoAmbiental = codDistintivoAmbiental;
	}
	
	

}
