/*
 * Entity for the t_parking table in the mc_intranet schema. It holds a parking's identity, type,
 * names, contact and postal codes, capacity figures, flags, and an optional removal timestamp and
 * reason. A single named query reads just the automatic-capture flag for one parking without
 * loading the whole row. Three transient fields carry in-memory data that is never stored. Two
 * one-to-many lists are the inverse side of relations whose join columns live in the access
 * entities, so the lists are filled on load but changes to them alone are not written. Values are
 * set and read only through plain accessors; none of them has any logic.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the t_parking database table.
 * 
 */
@Entity
@Table(schema="\"mc_intranet\"",name="t_parking")
@NamedQueries({
// Selects a single Boolean column rather than the entity, so the result is that flag's value for
// the bound :codParking. The flag can be null when the column is null.
@NamedQuery(name = "TParking.findCaptacionAutomatica", query="SELECT t.indCaptacionAutomatica FROM TParking t WHERE t.codParking = :codParking")

})
public class TParking implements Serializable {
	private static final long serialVersionUID = 1L;

	// The database assigns the key on insert through an identity column. A new instance has a null
	// id until it is persisted and flushed.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod_parking")
	private Integer codParking;

	@Column(name="\"cod_tipo_parking\"")
	private Integer codTipoParking;

	@Column(name="\"tms_creacion\"")
	private Timestamp tmsCreacion;

	@Column(name="\"nom_parking\"")
	private String nomParking;

	@Column(name="\"des_parking\"")
	private String desParking;

	@Column(name="\"cod_persona\"")
	private Integer codPersona;

	@Column(name="\"cod_dato_cont\"")
	private Integer codDatoCont;

	@Column(name="\"cod_dir_postal\"")
	private Integer codDirPostal;

	// Boolean wrapper types here and below allow a null column to come through as null instead of
	// being forced to false.
	@Column(name="\"ind_mc_intranet\"")
	private Boolean indMcIntranet;

	@Column(name="\"num_plazas\"")
	private Integer numPlazas;

	@Column(name="\"cod_motivo_baja\"")
	private Integer codMotivoBaja;

	@Column(name="\"num_galibo\"")
	private Integer numGalibo;

	// The value that the TParking.findCaptacionAutomatica query reads on its own.
	@Column(name="\"ind_captacion_automatica\"")
	private Boolean indCaptacionAutomatica;

	@Column(name="\"num_plazas_abonados\"")
	private Integer numPlazasAbonados;

	@Column(name="\"cod_dato_cont_gest\"")
	private Integer codDatoContGest;

	// Null while the parking has no removal timestamp recorded.
	@Column(name="\"tmp_baja\"")
	private Timestamp tmpBaja;

	// Transient fields are skipped by persistence. They start at their defaults (false or null) on
	// every loaded instance and must be set again after each load.
	@Transient
	private boolean isParking;

	@Transient
	private DatosParking datosParking;

	@Transient
	private DatosColectivo datosColectivo;


	// Both lists use mappedBy, so the foreign key is owned by the TUsuario field of the related
	// access entities. Only changes made through that owning side are written.
	@OneToMany(mappedBy="TUsuario")
	private List<TAccesoColectivo> TAccesoColectivos;
	@OneToMany(mappedBy="TUsuario")
	private List<TAccesoParking> TAccesoParkings;
	



	public List<TAccesoParking> getTAccesoParkings() {
		return TAccesoParkings;
	}
	public void setTAccesoParkings(List<TAccesoParking> tAccesoParkings) {
		TAccesoParkings = tAccesoParkings;
	}
	public Integer getCodParking() {
		return codParking;
	}

	public void setCodParking(Integer codParking) {
		this.codParking = codParking;
	}

	public Integer getCodTipoParking() {
		return codTipoParking;
	}

	public void setCodTipoParking(Integer codTipoParking) {
		this.codTipoParking = codTipoParking;
	}

	public Timestamp getTmsCreacion() {
		return tmsCreacion;
	}

	public void setTmsCreacion(Timestamp tmsCreacion) {
		this.tmsCreacion = tmsCreacion;
	}

	public String getNomParking() {
		return nomParking;
	}

	public void setNomParking(String nomParking) {
		this.nomParking = nomParking;
	}
	public String getDesParking() {
		return desParking;
	}

	public void setDesParking(String desParking) {
		this.desParking = desParking;
	}

	public Integer getCodPersona() {
		return codPersona;
	}

	public void setCodPersona(Integer codPersona) {
		this.codPersona = codPersona;
	}

	public Integer getCodDatoCont() {
		return codDatoCont;
	}

	public void setCodDatoCont(Integer codDatoCont) {
		this.codDatoCont = codDatoCont;
	}

	public Integer getCodDirPostal() {
		return codDirPostal;
	}

	public void setCodDirPostal(Integer codDirPostal) {
		this.codDirPostal = codDirPostal;
	}

	public Boolean getIndMcIntranet() {
		return indMcIntranet;
	}

	public void setIndMcIntranet(Boolean indMcIntranet) {
		this.indMcIntranet = indMcIntranet;
	}

	public Integer getNumPlazas() {
		return numPlazas;
	}

	public void setNumPlazas(Integer numPlazas) {
		this.numPlazas = numPlazas;
	}

	public Integer getCodMotivoBaja() {
		return codMotivoBaja;
	}

	public void setCodMotivoBaja(Integer codMotivoBaja) {
		this.codMotivoBaja = codMotivoBaja;
	}

	public Integer getNumGalibo() {
		return numGalibo;
	}

	public void setNumGalibo(Integer numGalibo) {
		this.numGalibo = numGalibo;
	}

	public Boolean getIndCaptacionAutomatica() {
		return indCaptacionAutomatica;
	}

	public void setIndCaptacionAutomatica(Boolean indCaptacionAutomatica) {
		this.indCaptacionAutomatica = indCaptacionAutomatica;
	}

	public Integer getNumPlazasAbonados() {
		return numPlazasAbonados;
	}

	public void setNumPlazasAbonados(Integer numPlazasAbonados) {
		this.numPlazasAbonados = numPlazasAbonados;
	}

	public Integer getCodDatoContGest() {
		return codDatoContGest;
	}

	public void setCodDatoContGest(Integer codDatoContGest) {
		this.codDatoContGest = codDatoContGest;
	}

	public Timestamp getTmpBaja() {
		return tmpBaja;
	}

	public void setTmpBaja(Timestamp tmpBaja) {
		this.tmpBaja = tmpBaja;
	}

	// Bean naming maps this getter and setParking to a boolean property called parking. It reads
	// only the transient flag, which is never persisted.
	public boolean isParking() {
		return isParking;
	}

	public void setParking(boolean isParking) {
		this.isParking = isParking;
	}
}
