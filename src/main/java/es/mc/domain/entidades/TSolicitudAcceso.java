/*
 * Serializable value object for an access request on a licence plate. It holds the plate, an
 * environmental badge text, a permit category, an authorising document reference, and a validity
 * window with start and end dates. It has no persistence mapping. It can be built empty and filled
 * through setters, or built through one of two constructors. The full constructor sets every
 * field. The short one sets only the four text fields, leaving the request code and both validity
 * dates null until they are assigned later, for example once the request has been stored and given
 * a code.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.util.Date;

/**
 * An access request for a licence plate.
 * 
 */
public class TSolicitudAcceso implements Serializable {
	
	
	/**
	 * A fixed serialVersionUID keeps serialized requests compatible across recompilations, as long
	 * as the fields do not change shape.
	 */
	private static final long serialVersionUID = 6688524583726273765L;

	private Integer codSolicitud;
	private String matricula;
	private String distintivoAmbiental;
	private String categoriaPermiso;
	private String docAutorizador;
    private Date fechaInicioVigencia;
    private Date fechaFinalVigencia;
    
    
    /**
     * A no-argument constructor leaves every field null, for code that fills the object through
     * setters.
     */
    public TSolicitudAcceso() {
		
	}
    
    
    /**
     * Sets all seven fields directly from the arguments. The Date references are stored as given,
     * not copied, so later changes to those Date objects show through the getters.
     */
    public TSolicitudAcceso(Integer codSolicitud, String matricula
			, String distintivoAmbiental, String categoriaPermiso
			, String docAutorizador, Date fechaInicioVigencia, Date fechaFinalVigencia) {
		super();
		this.codSolicitud = codSolicitud;
		this.matricula = matricula;
		this.distintivoAmbiental = distintivoAmbiental;
		this.categoriaPermiso = categoriaPermiso;
		this.docAutorizador = docAutorizador;
		this.fechaInicioVigencia = fechaInicioVigencia;
		this.fechaFinalVigencia = fechaFinalVigencia;
	}

    
	/**
	 * Leaves codSolicitud, fechaInicioVigencia and fechaFinalVigencia null, so callers must check
	 * them before use or set them afterwards.
	 */
	public TSolicitudAcceso( String matricula
			, String distintivoAmbiental, String categoriaPermiso
			, String docAutorizador) {
		super();
		this.matricula = matricula;
		this.distintivoAmbiental = distintivoAmbiental;
		this.categoriaPermiso = categoriaPermiso;
		this.docAutorizador = docAutorizador;
	}

	
	public Integer getCodSolicitud() {
		return codSolicitud;
	}


	public void setCodSolicitud(Integer codSolicitud) {
		this.codSolicitud = codSolicitud;
	}


	public String getMatricula() {
		return matricula;
	}


	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}


	public String getDistintivoAmbiental() {
		return distintivoAmbiental;
	}


	public void setDistintivoAmbiental(String distintivoAmbiental) {
		this.distintivoAmbiental = distintivoAmbiental;
	}


	public String getCategoriaPermiso() {
		return categoriaPermiso;
	}


	public void setCategoriaPermiso(String categoriaPermiso) {
		this.categoriaPermiso = categoriaPermiso;
	}


	public String getDocAutorizador() {
		return docAutorizador;
	}


	public void setDocAutorizador(String docAutorizador) {
		this.docAutorizador = docAutorizador;
	}


	public Date getFechaInicioVigencia() {
		return fechaInicioVigencia;
	}


	/**
	 * Stores the caller's Date object itself. The start and end of the window are not checked
	 * against each other anywhere in this class.
	 */
	public void setFechaInicioVigencia(Date fechaInicioVigencia) {
		this.fechaInicioVigencia = fechaInicioVigencia;
	}


	public Date getFechaFinalVigencia() {
		return fechaFinalVigencia;
	}


	public void setFechaFinalVigencia(Date fechaFinalVigencia) {
		this.fechaFinalVigencia = fechaFinalVigencia;
	}
	
}
