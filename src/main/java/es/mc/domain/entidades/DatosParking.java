package es.mc.domain.entidades;

import java.io.Serializable;

/**
 * DatosParking.
 */
public class DatosParking implements Serializable {

    /** Constante serialVersionUID. */
    private static final long serialVersionUID = 8347371918074483129L;

    /** Nombre. */
    private String nombre;
    /** Sistema captacion. */
    private Boolean sistemaCaptacion;
    /** Numero plazas rotacion. */
    private int numPlazasRotacion;
    /** Numero cuota rotacion. */
    private int numCuotaRotacion;
    /** Numero plazas abonados. */
    private int numPlazasAbonados;
    /** Numero cuota abonados. */
    private int numCuotaAbonados;

    /**
     * Constructor generador.
     *
     * @param nombre
     *            nombre
     * @param sistemaCaptacion
     *            sistema captacion
     * @param numPlazasRotacion
     *            numero plazas rotacion
     * @param numCuotaRotacion
     *            numero cuota rotacion
     * @param numPlazasAbonados
     *            numero plazas abonados
     * @param numCuotasAbonados
     *            numero cuota abonados
     */
    public DatosParking(String nombre, Boolean sistemaCaptacion, int numPlazasRotacion, int numCuotaRotacion,
            int numPlazasAbonados, int numCuotasAbonados) {
        super();
        this.nombre = nombre;
        this.sistemaCaptacion = sistemaCaptacion;
        this.numPlazasRotacion = numPlazasRotacion;
        this.numCuotaRotacion = numCuotaRotacion;
        this.numPlazasAbonados = numPlazasAbonados;
        this.numCuotaAbonados = numCuotasAbonados;
    }

    /**
     * Get nombre.
     *
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Set nombre.
     *
     * @param nombre
     *            the nombre to set
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Get sistema captacion.
     *
     * @return the sistemaCaptacion
     */
    public Boolean getSistemaCaptacion() {
        return sistemaCaptacion;
    }

    /**
     * Set sistema captacion.
     *
     * @param sistemaCaptacion
     *            the sistemaCaptacion to set
     */
    public void setSistemaCaptacion(Boolean sistemaCaptacion) {
        this.sistemaCaptacion = sistemaCaptacion;
    }

    /**
     * Get numero plazas rotacion.
     *
     * @return the numPlazasRotacion
     */
    public int getNumPlazasRotacion() {
        return numPlazasRotacion;
    }

    /**
     * Set numero plazas rotacion.
     *
     * @param numPlazasRotacion
     *            the numPlazasRotacion to set
     */
    public void setNumPlazasRotacion(int numPlazasRotacion) {
        this.numPlazasRotacion = numPlazasRotacion;
    }

    /**
     * Get numero cuota rotacion.
     *
     * @return the numCuotaRotacion
     */
    public int getNumCuotaRotacion() {
        return numCuotaRotacion;
    }

    /**
     * Set numero cuota rotacion.
     *
     * @param numCuotaRotacion
     *            the numCuotaRotacion to set
     */
    public void setNumCuotaRotacion(int numCuotaRotacion) {
        this.numCuotaRotacion = numCuotaRotacion;
    }

    /**
     * Get numero plazas abonados.
     *
     * @return the numPlazasAbonados
     */
    public int getNumPlazasAbonados() {
        return numPlazasAbonados;
    }

    /**
     * Set numero plazas abonados.
     *
     * @param numPlazasAbonados
     *            the numPlazasAbonados to set
     */
    public void setNumPlazasAbonados(int numPlazasAbonados) {
        this.numPlazasAbonados = numPlazasAbonados;
    }

    /**
     * Get numero cuota abonados.
     *
     * @return the numCuotaAbonados
     */
    public int getNumCuotaAbonados() {
        return numCuotaAbonados;
    }

    /**
     * Set numero cuota abonados.
     *
     * @param numCuotaAbonados
     *            the numCuotaAbonados to set
     */
    public void setNumCuotaAbonados(int numCuotaAbonados) {
        this.numCuotaAbonados = numCuotaAbonados;
    }

}
