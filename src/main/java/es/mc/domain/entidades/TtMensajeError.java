/*
 * JPA entity for the tt_mensaje_error table. Unlike the other entities here, @Table gives no
 * schema, so the connection's default schema applies. Both finder queries project only
 * desMensajeMensajeError, so callers get strings rather than entities. One query looks up by
 * primary key; the other looks up by the pair codCodigoMensajeError and codTipoMensajeError. Two
 * inverse one-to-many lists link to the error records that reference a message through their
 * ttMensajeError field.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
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

/**
 * The persistent class for the "tt_mensaje_error" database table.
 * 
 */
@Entity
@Table(name = "\"tt_mensaje_error\"")
@NamedQueries({ @NamedQuery(name = "TtMensajeError.findAll", query = "SELECT t FROM TtMensajeError t"),
		@NamedQuery(name = "TtMensajeError.findTMensajeErrorByCod", query = "SELECT t.desMensajeMensajeError FROM TtMensajeError t WHERE t.codMensajeError = :codMensajeError"),
		   @NamedQuery(name = "TtMensajeError.findTMensajeErrorByCodYTipo", query = "SELECT t.desMensajeMensajeError FROM TtMensajeError t WHERE t.codCodigoMensajeError = :codMensajeError AND t.codTipoMensajeError = :tipo"),
})
public class TtMensajeError implements Serializable {
	private static final long serialVersionUID = 1L;

	// The identity column fills this on insert. It is a different value from
	// codCodigoMensajeError.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "\"cod_mensaje_error\"")
	private Integer codMensajeError;

	// Paired with codCodigoMensajeError as the :tipo parameter in findTMensajeErrorByCodYTipo.
	@Column(name = "\"cod_tipo_mensaje_error\"")
	private Integer codTipoMensajeError;

	@Column(name = "\"des_descripcion_mensaje_error\"")
	private String desDescripcionMensajeError;

	// Both finder queries return this column. For example, findTMensajeErrorByCod with
	// codMensajeError 5 yields the single message string of row 5, or no result.
	@Column(name = "\"des_mensaje_mensaje_error\"")
	private String desMensajeMensajeError;
	
	// A second code, separate from the generated key, which callers use with the type to find a
	// message. If a code-and-type pair appears in several rows, the query returns one string for
	// each.
	@Column(name = "\"cod_codigo_mensaje_error\"")
	private Integer codCodigoMensajeError;

	// bi-directional many-to-one association to TErrorAccesoColectivo
	@OneToMany(mappedBy = "ttMensajeError")
	private List<TErrorAccesoColectivo> TErrorAccesoColectivos;

	// bi-directional many-to-one association to TErrorAccesoParking
	@OneToMany(mappedBy = "ttMensajeError")
	private List<TErrorAccesoParking> TErrorAccesoParkings;

	public TtMensajeError() {
	}

	public Integer getCodMensajeError() {
		return this.codMensajeError;
	}

	public void setCodMensajeError(Integer codMensajeError) {
		this.codMensajeError = codMensajeError;
	}

	public Integer getCodTipoMensajeError() {
		return this.codTipoMensajeError;
	}
	
	public void setCodTipoMensajeError(Integer codTipoMensajeError) {
		this.codTipoMensajeError = codTipoMensajeError;
	}	

	public String getDesDescripcionMensajeError() {
		return this.desDescripcionMensajeError;
	}

	public void setDesDescripcionMensajeError(String desDescripcionMensajeError) {
		this.desDescripcionMensajeError = desDescripcionMensajeError;
	}

	public String getDesMensajeMensajeError() {
		return this.desMensajeMensajeError;
	}

	public void setDesMensajeMensajeError(String desMensajeMensajeError) {
		this.desMensajeMensajeError = desMensajeMensajeError;
	}

	public Integer getCodCodigoMensajeError() {
		return this.codCodigoMensajeError;
	}
	
	public void setCodCodigoMensajeError(Integer codCodigoMensajeError) {
		this.codCodigoMensajeError = codCodigoMensajeError;
	}		
	
	// Null until JPA loads the association or the setter runs. JPA persists the link from the
	// ttMensajeError field of each TErrorAccesoColectivo, not from this list.
	public List<TErrorAccesoColectivo> getTErrorAccesoColectivos() {
		return TErrorAccesoColectivos;
	}

	public void setTErrorAccesoColectivos(List<TErrorAccesoColectivo> tErrorAccesoColectivos) {
		TErrorAccesoColectivos = tErrorAccesoColectivos;
	}

	public List<TErrorAccesoParking> getTErrorAccesoParkings() {
		return TErrorAccesoParkings;
	}


	// Like the other list, this is the inverse side, so replacing it does not change stored links.
	public void setTErrorAccesoParkings(List<TErrorAccesoParking> tErrorAccesoParkings) {
		TErrorAccesoParkings = tErrorAccesoParkings;
	}
}
