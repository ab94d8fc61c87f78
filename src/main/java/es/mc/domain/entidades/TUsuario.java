/*
 * JPA entity for a user row in the mc_internet schema's t_usuario table, with login name, email,
 * password, salt, activity flag and timestamps. The named queries find users by canonical
 * username, by canonical email together with the indUserWS indicator, by salt (only rows with
 * indUserWS 0), by key, and by collective code. The first-user query orders by codUsuario. Three
 * @Transient fields are carried in memory only and must be filled by callers. The two access
 * collections are the inverse side of associations owned by the TUsuario field on the access
 * entities. addTAccesoColectivo and removeTAccesoColectivo keep both sides of one of them in step.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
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
 * The persistent class for the "t_usuario" database table.
 * 
 */
@Entity
@Table(schema = "\"mc_internet\"", name = "t_usuario")
@NamedQueries({ @NamedQuery(name = "TUsuario.findAll", query = "SELECT t FROM TUsuario t"),
		@NamedQuery(name = "TUsuario.findTUsuarioByUsuario", query = "SELECT t FROM TUsuario t WHERE t.nomUsuarioCanonical = :usuario"),
		@NamedQuery(name = "TUsuario.findTUsuarioByEmail", query = "SELECT t FROM TUsuario t WHERE t.nomEmailCanonical = :email and t.indUserWS = :indice"),
		@NamedQuery(name = "TUsuario.findTUsuarioBySalt", query = "SELECT t FROM TUsuario t WHERE t.txtSalt = :salt and t.indUserWS = 0"),
		@NamedQuery(name = "TUsuario.findTUsuarioByCodUsuario", query = "SELECT t FROM TUsuario t WHERE t.codUsuario = :codUsuario"),
		@NamedQuery(name = "TUsuario.findIdsUsuarioByCodColectivo", query = "SELECT t.codUsuario FROM TUsuario t WHERE t.codColectivo = :codColectivo"),
		@NamedQuery(name = "TUsuario.findFirstUsuarioByCodColectivo", query = "SELECT t FROM TUsuario t WHERE t.codColectivo = :codColectivo ORDER BY codUsuario") })
public class TUsuario implements Serializable {
	private static final long serialVersionUID = 1L;

	// The database assigns the key on insert through an identity column, so it stays null on a new
	// instance until the row is persisted and flushed.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "cod_usuario")
	private Integer codUsuario;

	// Quoted column names are delimited identifiers, so the database matches them with exact case.
	@Column(name = "\"cod_colectivo\"")
	private Integer codColectivo;

	@Column(name = "\"cod_colectivo_real\"")
	private Integer codColectivoReal;

	@Column(name = "\"ind_activo\"")
	private Boolean indActivo;

	@Column(name = "\"nom_email\"")
	private String nomEmail;

	// findTUsuarioByEmail compares this canonical field, not nomEmail, and neither setter derives
	// one from the other, so both must be set for a lookup to find the row.
	@Column(name = "\"nom_email_canonical\"")
	private String nomEmailCanonical;

	@Column(name = "\"nom_usuario\"")
	private String nomUsuario;

	// findTUsuarioByUsuario matches on this canonical value only, so it must be set alongside
	// nomUsuario.
	@Column(name = "\"nom_usuario_canonical\"")
	private String nomUsuarioCanonical;

	@Column(name = "\"tmp_password_pedido\"")
	private Timestamp tmpPasswordPedido;
	
	@Column(name = "\"tmp_ultimo_login\"")
	private Timestamp tmpUltimoLogin;

	@Column(name = "\"txt_password\"")
	private String txtPassword;

	// Besides its role next to txtPassword, the salt is a lookup key: findTUsuarioBySalt selects
	// on it, restricted to rows whose indUserWS is 0.
	@Column(name = "\"txt_salt\"")
	private String txtSalt;

	// Compared to :indice in findTUsuarioByEmail and to the literal 0 in findTUsuarioBySalt. A row
	// with null here matches neither query.
	@Column(name = "\"ind_user_ws\"")
	private Integer indUserWS;
	
	@Column(name = "\"tmp_alta\"")
	private Timestamp tmpAlta;
	
	@Column(name = "\"tmp_baja\"")
	private Timestamp tmpBaja;
	
	// This and the two fields below are not stored, so they come back at their defaults (false or
	// null) each time the entity is loaded.
	@Transient
	private boolean isColectivo;
	
	@Transient
	private DatosParking datosParking;
	
	@Transient
	private DatosColectivo datosColectivo;
		
	// bi-directional many-to-one association to TAccesoColectivo
	@OneToMany(mappedBy = "TUsuario")
	private List<TAccesoColectivo> TAccesoColectivos = new ArrayList<TAccesoColectivo>();

	// bi-directional many-to-one association to TAccesoParking
	@OneToMany(mappedBy = "TUsuario")
	private List<TAccesoParking> TAccesoParkings;

	// TAccesoColectivos starts as an empty list, so addTAccesoColectivo works on a new instance.
	// TAccesoParkings has no initializer and stays null until JPA loads it or the setter runs.
	public TUsuario() {
	}

	public Integer getCodUsuario() {
		return this.codUsuario;
	}

	public void setCodUsuario(Integer codUsuario) {
		this.codUsuario = codUsuario;
	}

	public Integer getCodColectivo() {
		return this.codColectivo;
	}

	public void setCodColectivo(Integer codColectivo) {
		this.codColectivo = codColectivo;
	}
	
	public Integer getCodColectivoReal() {
		return this.codColectivoReal;
	}

	public void setCodColectivoReal(Integer codColectivoReal) {
		this.codColectivoReal = codColectivoReal;
	}

	public Boolean getIndActivo() {
		return this.indActivo;
	}

	public void setIndActivo(Boolean indActivo) {
		this.indActivo = indActivo;
	}

	public String getNomEmail() {
		return this.nomEmail;
	}

	public void setNomEmail(String nomEmail) {
		this.nomEmail = nomEmail;
	}

	public String getNomEmailCanonical() {
		return this.nomEmailCanonical;
	}

	public void setNomEmailCanonical(String nomEmailCanonical) {
		this.nomEmailCanonical = nomEmailCanonical;
	}

	public String getNomUsuario() {
		return this.nomUsuario;
	}
	
	public Integer getIndUserWS() {
		return this.indUserWS;
	}
	
	public void setIndUserWS(Integer indUserWS) {
		this.indUserWS = indUserWS;
	}
	

	public void setNomUsuario(String nomUsuario) {
		this.nomUsuario = nomUsuario;
	}

	public String getNomUsuarioCanonical() {
		return this.nomUsuarioCanonical;
	}

	public void setNomUsuarioCanonical(String nomUsuarioCanonical) {
		this.nomUsuarioCanonical = nomUsuarioCanonical;
	}

	public Timestamp getTmpPasswordPedido() {
		return this.tmpPasswordPedido;
	}

	public void setTmpPasswordPedido(Timestamp tmpPasswordPedido) {
		this.tmpPasswordPedido = tmpPasswordPedido;
	}
	
	public Timestamp getTmpUltimoLogin() {
		return this.tmpUltimoLogin;
	}

	public void setTmpUltimoLogin(Timestamp tmpUltimoLogin) {
		this.tmpUltimoLogin = tmpUltimoLogin;
	}

	public String getTxtPassword() {
		return this.txtPassword;
	}

	public void setTxtPassword(String txtPassword) {
		this.txtPassword = txtPassword;
	}

	public String getTxtSalt() {
		return this.txtSalt;
	}

	public void setTxtSalt(String txtSalt) {
		this.txtSalt = txtSalt;
	}

	// Returns the entity's own list, so changes through it are changes to this entity's
	// collection.
	public List<TAccesoColectivo> getTAccesoColectivos() {
		return this.TAccesoColectivos;
	}

	// Because the association is mappedBy TUsuario, JPA writes the link from the TAccesoColectivo
	// side. Replacing this list alone does not change stored links.
	public void setTAccesoColectivos(List<TAccesoColectivo> TAccesoColectivos) {
		this.TAccesoColectivos = TAccesoColectivos;
	}

	// Adds to the list and sets the back-reference, so the owning side that JPA persists agrees
	// with the in-memory list. Returns the same object for chaining.
	public TAccesoColectivo addTAccesoColectivo(TAccesoColectivo tAccesoColectivo) {
		getTAccesoColectivos().add(tAccesoColectivo);
		tAccesoColectivo.setTUsuario(this);

		return tAccesoColectivo;
	}

	// List removal uses equals on TAccesoColectivo. The back-reference is cleared even when the
	// object was not in the list.
	public TAccesoColectivo removeTAccesoColectivo(TAccesoColectivo tAccesoColectivo) {
		getTAccesoColectivos().remove(tAccesoColectivo);
		tAccesoColectivo.setTUsuario(null);

		return tAccesoColectivo;
	}

	// May return null on a new instance, as noted at the constructor.
	public List<TAccesoParking> getTAccesoParkings() {
		return this.TAccesoParkings;
	}

	public void setTAccesoParkings(List<TAccesoParking> TAccesoParkings) {
		this.TAccesoParkings = TAccesoParkings;
	}

	public DatosParking getDatosParking() {
		return this.datosParking;
	}

	public void setDatosParking(DatosParking datosParking) {
		this.datosParking = datosParking;
	}

	public DatosColectivo getDatosColectivo() {
		return this.datosColectivo;
	}

	public void setDatosColectivo(DatosColectivo datosColectivo) {
		this.datosColectivo = datosColectivo;
	}
	
	public boolean getIsColectivo() {
		return this.isColectivo;
	}

	public void setColectivo(boolean isColectivo) {
		this.isColectivo = isColectivo;
	}

	public Timestamp getTmpAlta() {
		return this.tmpAlta;
	}

	public void setTmpAlta(Timestamp tmpAlta) {
		this.tmpAlta = tmpAlta;
	}

	public Timestamp getTmpBaja() {
		return this.tmpBaja;
	}

	public void setTmpBaja(Timestamp tmpBaja) {
		this.tmpBaja = tmpBaja;
	}
}
