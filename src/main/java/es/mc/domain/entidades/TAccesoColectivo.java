/*
 * JPA entity for one row of t_acceso_colectivo, recording an access by plate with user, batch,
 * movement state, environmental label, timestamps and its list of errors. The key comes from a
 * database sequence when the entity is persisted. It holds a lazy link to its TUsuario and a
 * one-to-many list of TErrorAccesoColectivo whose foreign key lives on the error side.
 * addTErrorAccesoColectivo and removeTErrorAccesoColectivo keep both sides of that link in step in
 * memory.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The named query TAccesoColectivo.findAll selects every row with no filter or ordering.
 */
@Entity
@Table(name = "t_acceso_colectivo")
@NamedQuery(name = "TAccesoColectivo.findAll", query = "SELECT t FROM TAccesoColectivo t")
public class TAccesoColectivo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the provider persists the entity and draws the next value from the sequence,
	 * which is named with a quoted schema.
	 */
	@Id
	@SequenceGenerator(name = "T_ACCESO_COLECTIVO_CODACCESOCOLECTIVO_GENERATOR", sequenceName = "\"mc_internet\".T_ACCESO_COLECTIVO_COD_ACCESO_COLECTIVO_SEQ")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "T_ACCESO_COLECTIVO_CODACCESOCOLECTIVO_GENERATOR")
	@Column(name = "cod_acceso_colectivo")
	private Integer codAccesoColectivo;

	/**
	 * This plain column is what writes cod_usuario. The TUsuario link below maps the same column
	 * read-only, so changing only the link does not change the stored user.
	 */
	@Column(name = "\"cod_usuario\"")
	private Integer codUsuario;

	@Column(name = "\"tmp_acceso\"")
	private Timestamp tmpAcceso;

	@Column(name = "\"cod_lote\"")
	private Integer codLote;

	@Column(name = "\"cod_estado_movimiento\"")
	private Integer codEstadoMovimiento;

	@Column(name = "\"cod_distintivo_ambiental\"")
	private Integer codDistintivoAmbiental;

	@Column(name = "\"num_tipo_matricula\"")
	private Integer numTipoMatricula;

	/**
	 * Field names use "tms" while the columns are tmp_creacion and tmp_modificado; queries in JPQL
	 * must use the field names.
	 */
	@Column(name = "\"tmp_creacion\"")
	private Timestamp tmsCreacion;

	@Column(name = "\"tmp_modificado\"")
	private Timestamp tmsModificado;

	@Column(name = "\"txt_matricula\"")
	private String txtMatricula;

	/**
	 * Marked insertable and updatable false, so it is filled from cod_usuario on load and never
	 * written. With LAZY fetch it may be loaded only on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "\"cod_usuario\"", insertable = false, updatable = false)
	private TUsuario TUsuario;

	/**
	 * mappedBy makes the error's TAccesoColectivo field the owner, so what is stored comes from
	 * each error's back reference, not from this list. No cascade is declared, so each error must
	 * be persisted on its own.
	 */
	@OneToMany(mappedBy = "TAccesoColectivo")
	private List<TErrorAccesoColectivo> TErrorAccesoColectivos = new ArrayList<TErrorAccesoColectivo>();

	/**
	 * Public no-argument constructor, as JPA needs in order to build instances when loading rows.
	 */
	public TAccesoColectivo() {
	}

	public Integer getCodAccesoColectivo() {
		return this.codAccesoColectivo;
	}

	public void setCodAccesoColectivo(Integer codAccesoColectivo) {
		this.codAccesoColectivo = codAccesoColectivo;
	}

	public Integer getNumTipoMatricula() {
		return this.numTipoMatricula;
	}

	public void setNumTipoMatricula(Integer numTipoMatricula) {
		this.numTipoMatricula = numTipoMatricula;
	}

	public Integer getCodUsuario() {
		return this.codUsuario;
	}

	public void setCodUsuario(Integer codUsuario) {
		this.codUsuario = codUsuario;
	}

	public Timestamp getTmsCreacion() {
		return this.tmsCreacion;
	}

	public void setTmsCreacion(Timestamp tmsCreacion) {
		this.tmsCreacion = tmsCreacion;
	}

	public String getTxtMatricula() {
		return this.txtMatricula;
	}

	public void setTxtMatricula(String txtMatricula) {
		this.txtMatricula = txtMatricula;
	}

	public TUsuario getTUsuario() {
		return this.TUsuario;
	}

	public void setTUsuario(TUsuario TUsuario) {
		this.TUsuario = TUsuario;
	}

	public Integer getCodLote() {
		return codLote;
	}

	public void setCodLote(Integer codLote) {
		this.codLote = codLote;
	}

	public Integer getCodEstadoMovimiento() {
		return codEstadoMovimiento;
	}

	public void setCodEstadoMovimiento(Integer codEstadoMovimiento) {
		this.codEstadoMovimiento = codEstadoMovimiento;
	}

	public Timestamp getTmpAcceso() {
		return tmpAcceso;
	}

	public void setTmpAcceso(Timestamp tmpAcceso) {
		this.tmpAcceso = tmpAcceso;
	}

	public Integer getCodDistintivoAmbiental() {
		return this.codDistintivoAmbiental;
	}

	public void setCodDistintivoAmbiental(Integer codDistintivoAmbiental) {
		this.codDistintivoAmbiental = codDistintivoAmbiental;
	}

	public Timestamp getTmsModificado() {
		return this.tmsModificado;
	}

	public void setTmsModificado(Timestamp tmsModificado) {
		this.tmsModificado = tmsModificado;
	}
	
	
	public List<TErrorAccesoColectivo> getTErrorAccesoColectivos() {
		return this.TErrorAccesoColectivos;
	}

	/**
	 * Replaces the list object itself. add and remove then work on the new list, and passing null
	 * makes them throw NullPointerException.
	 */
	public void setTErrorAccesoColectivos(List<TErrorAccesoColectivo> TErrorAccesoColectivos) {
		this.TErrorAccesoColectivos = TErrorAccesoColectivos;
	}
	
	/**
	 * Sets both sides: appends to the list and points the error back at this access, so the owning
	 * side carries the key when the error is saved. Calling it twice with the same error adds a
	 * duplicate list entry.
	 */
	public TErrorAccesoColectivo addTErrorAccesoColectivo(TErrorAccesoColectivo TErrorAccesoColectivo) {
		getTErrorAccesoColectivos().add(TErrorAccesoColectivo);
		TErrorAccesoColectivo.setTAccesoColectivo(this);

		return TErrorAccesoColectivo;
	}

	/**
	 * List.remove drops the first equal entry, if any, and the back reference is cleared even when
	 * the error was not in the list.
	 */
	public TErrorAccesoColectivo removeTErrorAccesoColectivo(TErrorAccesoColectivo TErrorAccesoColectivo) {
		getTErrorAccesoColectivos().remove(TErrorAccesoColectivo);
		TErrorAccesoColectivo.setTAccesoColectivo(null);

		return TErrorAccesoColectivo;
	}
}
