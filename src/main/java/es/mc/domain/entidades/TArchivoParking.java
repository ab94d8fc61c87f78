/*
 * Maps a row of t_archivo_parking holding a file name, two plain integer codes, a load timestamp
 * and three counts for records, errors and duplicates. The entity only stores these values and
 * does not compute or cross-check the counts.
 */
package es.mc.domain.entidades;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the t_archivo_parking database table.
 * 
 */
@Entity
@Table(name="t_archivo_parking")
@NamedQuery(name="TArchivoParking.findAll", query="SELECT t FROM TArchivoParking t")
public class TArchivoParking implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from a database sequence qualified with the quoted mc_internet schema, even
	 * though the table mapping names no schema. With the sequence strategy the value is drawn at
	 * persist, before the insert, so the id is available right after persisting.
	 */
	@Id
	@SequenceGenerator(name="T_ARCHIVO_PARKING_COD_ARCHIVO_SEQ", sequenceName="\"mc_internet\".T_ARCHIVO_PARKING_COD_ARCHIVO_SEQ")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="T_ARCHIVO_PARKING_COD_ARCHIVO_SEQ")
	@Column(name="cod_archivo")
	private Integer codArchivo;

	@Column(name="cod_fichero_parking")
	private Integer codFicheroParking;

	@Column(name="cod_parking")
	private Integer codParking;

	@Column(name="nombre_fichero")
	private String nombreFichero;

	/**
	 * All three counters are nullable Integer, so an unset count reads as null rather than 0, and
	 * arithmetic on an unboxed null throws NullPointerException.
	 */
	@Column(name="num_duplicados")
	private Integer numDuplicados;

	@Column(name="num_errores")
	private Integer numErrores;

	@Column(name="num_registros")
	private Integer numRegistros;

	@Column(name="tmp_carga")
	private Timestamp tmpCarga;

	/**
	 * No-argument constructor used by JPA.
	 */
	public TArchivoParking() {
	}

	public Integer getCodArchivo() {
		return this.codArchivo;
	}

	public void setCodArchivo(Integer codArchivo) {
		this.codArchivo = codArchivo;
	}

	public Integer getCodFicheroParking() {
		return this.codFicheroParking;
	}

	public void setCodFicheroParking(Integer codFicheroParking) {
		this.codFicheroParking = codFicheroParking;
	}

	public Integer getCodParking() {
		return this.codParking;
	}

	public void setCodParking(Integer codParking) {
		this.codParking = codParking;
	}

	public String getNombreFichero() {
		return this.nombreFichero;
	}

	public void setNombreFichero(String nombreFichero) {
		this.nombreFichero = nombreFichero;
	}

	public Integer getNumDuplicados() {
		return this.numDuplicados;
	}

	public void setNumDuplicados(Integer numDuplicados) {
		this.numDuplicados = numDuplicados;
	}

	public Integer getNumErrores() {
		return this.numErrores;
	}

	public void setNumErrores(Integer numErrores) {
		this.numErrores = numErrores;
	}

	public Integer getNumRegistros() {
		return this.numRegistros;
	}

	public void setNumRegistros(Integer numRegistros) {
		this.numRegistros = numRegistros;
	}

	public Timestamp getTmpCarga() {
		return this.tmpCarga;
	}

	public void setTmpCarga(Timestamp tmpCarga) {
		this.tmpCarga = tmpCarga;
	}

}
