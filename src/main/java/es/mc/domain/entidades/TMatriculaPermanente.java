/*
 * Serializable holder for a licence plate registered against a colectivo. It carries start and end
 * timestamps, a state text, and an environmental badge given both as a numeric code and as an
 * object. It has no persistence annotations, so it is filled and read by other code rather than
 * mapped directly. The badge code and the badge object are set independently; neither setter
 * updates the other, so callers must keep them consistent.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A licence plate registered permanently for a colectivo.
 * 
 */
public class TMatriculaPermanente implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompilations, as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = 4599792505526812224L;
	
	private Integer codMatriculaPermanente;
	/**
	 * A primitive int, so the value is 0 when never set, unlike the Integer codes, which default
	 * to null.
	 */
	private int codColectivo;
	private Timestamp tmpBaja;
	private Timestamp tmpAlta;
	private String txtEstado;
	private String txtMatricula;
	/**
	 * Held separately from the badge object below, and not derived from it.
	 */
	private Integer codDistintivoAmbiental;
	private TtDistintivoAmbiental TtDistintivoAmbiental;
	
	public Integer getCodMatriculaPermanente() {
		return codMatriculaPermanente;
	}
	public void setCodMatriculaPermanente(Integer codMatriculaPermanente) {
		this.codMatriculaPermanente = codMatriculaPermanente;
	}
	public int getCodColectivo() {
		return codColectivo;
	}
	public void setCodColectivo(int codColectivo) {
		this.codColectivo = codColectivo;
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
	public void setTtDistintivoAmbiental(TtDistintivoAmbiental ttDistintivoAmbiental) {
		TtDistintivoAmbiental = ttDistintivoAmbiental;
	}
	
	public Integer getCodDistintivoAmbiental() {
		return codDistintivoAmbiental;
	}
	public void setCodDistintivoAmbiental(Integer codDistintivoAmbiental) {
		this.codDistintivoAmbiental = codDistintivoAmbiental;
	}
	

}
