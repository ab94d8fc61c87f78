/*
 * Maps a code and value pair from t_constante_internet, so a value string can be looked up by its
 * code string through findByCodigoConstante.
 */
package es.mc.domain.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the t_constante_internet database table.
 * 
 */
@Entity
@Table(name="t_constante_internet", schema="\"mc_internet\"")
@NamedQueries({
	// findByCodigoConstante compares desCodConstante exactly. Nothing in this mapping makes that
	// column unique, so the query can return zero or several rows.
	@NamedQuery(name="TConstanteInternet.findAll", query="SELECT t FROM TConstanteInternet t"),
	@NamedQuery(name="TConstanteInternet.findByCodigoConstante", query="SELECT t FROM TConstanteInternet t WHERE t.desCodConstante = :codConstante")
})
public class TConstanteInternet implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// Primary key drawn from a sequence in the quoted mc_internet schema, separate from the code
	// string used for lookups.
	@Id
	@SequenceGenerator(name="t_constante_internet_cod_constante", sequenceName="\"mc_internet\".t_constante_internet_cod_constante")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="t_constante_internet_cod_constante")
	@Column(name = "\"cod_constante\"")
	private Integer codConstante;

	@Column(name = "\"des_cod_constante\"")
	private String desCodConstante;

	// Stored as text whatever it represents; this class does no conversion.
	@Column(name = "\"des_valor_constante\"")
	private String desValorConstante;

	public TConstanteInternet() {
	}

	public Integer getCodConstante() {
		return this.codConstante;
	}

	public void setCodConstante(Integer codConstante) {
		this.codConstante = codConstante;
	}

	public String getDesCodConstante() {
		return this.desCodConstante;
	}

	public void setDesCodConstante(String desCodConstante) {
		this.desCodConstante = desCodConstante;
	}

	public String getDesValorConstante() {
		return this.desValorConstante;
	}

	public void setDesValorConstante(String desValorConstante) {
		this.desValorConstante = desValorConstante;
	}

}
