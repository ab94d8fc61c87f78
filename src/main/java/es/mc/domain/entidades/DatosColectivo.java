/*
 * Plain data holder for one colectivo: its name and type, contact channels, quotas for one-off and
 * permanent permits, and a linked Persona. The full constructor fills ten fields. The other six
 * (codPersona, indPermiteA, codDistintivoLimiteAutorizado and the three contact strings) are
 * filled only through setters. No method checks, derives or keeps in step any value, so codPersona
 * and persona, or codDatoContacto and the contact strings, agree only if callers set them to
 * match.
 */
package es.mc.domain.entidades;

import java.util.Date;

/**
 * Entidad datos de un colectivo
 *
 */
public class DatosColectivo {

	/**
	 * Codigo del colectivo
	 */
	private Integer codColectivo;

	/**
	 * Nombre del colectivo
	 */
	private String nomColectivo;

	/**
	 * Codigo del tipo de colectivo
	 */
	private Integer codTipoCol;

	/**
	 * Nombre del tipo de colectivo
	 */
	private String nomTipoCol;

	/**
	 * Fecha creacion
	 */
	private Date tmsCreacion;

	/**
	 * Codigo de los datos de contacto de los colectivos
	 */
	private Integer codDatoContacto;

	/**
	 * Indicador de si los colectivos están excluidos de las restricciones
	 */
	private boolean indPermiteA;

	/**
	 * Distintivo limite autorizado
	 */
	private String codDistintivoLimiteAutorizado;

	/**
	 * Codigo condicion automatica
	 */
	private Integer codCondicionAut;

	/**
	 * numero de cuotas de los permisos puntuales
	 */
	private Integer numCuotaPuntuales;

	/**
	 * numero de cuotas de los permisos permanentes
	 */
	private Integer numCuotaPermanentes;

	/**
	 * codPersona
	 */
	private Integer codPersona;

	/**
	 * persona de contacto
	 */
	private Persona persona;

	/**
	 * telefono del colectivo
	 */
	private String telefonoCol;

	/**
	 * Movil colectivo
	 */
	private String telefonoMovilCol;

	/**
	 * Correo del colectivo
	 */
	private String emailCol;

	/**
	 * Leaves every reference field null and indPermiteA false, so callers that use this
	 * constructor must fill what they need through the setters.
	 */
	public DatosColectivo() {
		super();

	}

	/**
	 * Parameter names differ from field names: codTipoColectivo goes to codTipoCol,
	 * nomTipoColectivo to nomTipoCol and codCondAut to codCondicionAut. The remaining six fields
	 * keep their defaults (null, or false for indPermiteA) until set.
	 */
	public DatosColectivo(Integer codColectivo, String nomColectivo, Integer codTipoColectivo, String nomTipoColectivo,
			Date tmsCreacion, Integer codDatoContacto, Integer codCondAut, Integer numCuotaPuntuales,
			Integer numCuotaPermanentes, Persona persona) {
		super();
		this.codColectivo = codColectivo;
		this.nomColectivo = nomColectivo;
		this.codTipoCol = codTipoColectivo;
		this.nomTipoCol = nomTipoColectivo;
		// The Date reference is stored as given, so later changes to that object by the caller
		// show through getTmsCreacion.
		this.tmsCreacion = tmsCreacion;
		this.codDatoContacto = codDatoContacto;
		this.codCondicionAut = codCondAut;
		this.numCuotaPuntuales = numCuotaPuntuales;
		this.numCuotaPermanentes = numCuotaPermanentes;
		// Only the object is stored here; codPersona is not read from it and stays null after this
		// constructor.
		this.persona = persona;

	}

	public Integer getCodColectivo() {
		return codColectivo;
	}

	public void setCodColectivo(Integer codColectivo) {
		this.codColectivo = codColectivo;
	}

	public Integer getCodTipoCol() {
		return codTipoCol;
	}

	public void setCodTipoCol(Integer codTipoCol) {
		this.codTipoCol = codTipoCol;
	}

	public Date getTmsCreacion() {
		return tmsCreacion;
	}

	public void setTmsCreacion(Date tmsCreacion) {
		this.tmsCreacion = tmsCreacion;
	}

	public String getNomColectivo() {
		return nomColectivo;
	}

	public void setNomColectivo(String nomColectivo) {
		this.nomColectivo = nomColectivo;
	}

	public Integer getCodDatoContacto() {
		return codDatoContacto;
	}

	public void setCodDatoContacto(Integer codDatoContacto) {
		this.codDatoContacto = codDatoContacto;
	}

	public Integer getCodCondicionAut() {
		return codCondicionAut;
	}

	public void setCodCondicionAut(Integer codCondicionAut) {
		this.codCondicionAut = codCondicionAut;
	}

	public String getNomTipoCol() {
		return nomTipoCol;
	}

	public void setNomTipoCol(String nomTipoCol) {
		this.nomTipoCol = nomTipoCol;
	}

	public Integer getNumCuotaPuntuales() {
		return numCuotaPuntuales;
	}

	public void setNumCuotaPuntuales(Integer numCuotaPuntuales) {
		this.numCuotaPuntuales = numCuotaPuntuales;
	}

	public Integer getNumCuotaPermanentes() {
		return numCuotaPermanentes;
	}

	public void setNumCuotaPermanentes(Integer numCuotaPermanentes) {
		this.numCuotaPermanentes = numCuotaPermanentes;
	}

	public Persona getPersona() {
		return persona;
	}

	public void setPersona(Persona persona) {
		this.persona = persona;
	}

	/**
	 * Kept apart from persona: setting one never updates the other, and this getter returns null
	 * after either constructor unless setCodPersona was called.
	 */
	public Integer getCodPersona() {
		return codPersona;
	}

	public void setCodPersona(Integer codPersona) {
		this.codPersona = codPersona;
	}

	/**
	 * Primitive flag, so it reads false rather than null when never set.
	 */
	@Deprecated
	public boolean isIndPermiteA() {
		return indPermiteA;
	}

	@Deprecated
	public void setIndPermiteA(boolean indPermiteA) {
		this.indPermiteA = indPermiteA;
	}

	/**
	 * Not among the constructor's arguments, so it is null until this setter runs.
	 */
	public String getCodDistintivoLimiteAutorizado() {
		return codDistintivoLimiteAutorizado;
	}

	public void setCodDistintivoLimiteAutorizado(String codDistintivoLimiteAutorizado) {
		this.codDistintivoLimiteAutorizado = codDistintivoLimiteAutorizado;
	}

	/**
	 * These three contact strings are independent of any DatosContacto reachable through persona;
	 * nothing copies values between them.
	 */
	public String getTelefonoCol() {
		return telefonoCol;
	}

	public void setTelefonoCol(String telefonoCol) {
		this.telefonoCol = telefonoCol;
	}

	public String getTelefonoMovilCol() {
		return telefonoMovilCol;
	}

	public void setTelefonoMovilCol(String telefonoMovilCol) {
		this.telefonoMovilCol = telefonoMovilCol;
	}

	public String getEmailCol() {
		return emailCol;
	}

	public void setEmailCol(String emailCol) {
		this.emailCol = emailCol;
	}
	
	
	

}
