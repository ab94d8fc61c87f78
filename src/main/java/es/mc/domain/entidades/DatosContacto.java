/*
 * Holds one set of contact details: a channel code, email, landline and mobile numbers, an opt-in
 * flag for communications, and a postal address. The postal address is kept both as a code and as
 * a DireccionPostal object. Neither constructor nor any setter keeps the code and the object in
 * step. Persona and DatosColectivo refer to these details through their own codDatoContacto
 * values.
 */
package es.mc.domain.entidades;

/**
 * Datos de contacto.
 * 
 */
public class DatosContacto {

    /**
     * Codigo datos contacto
     */
    private int codDatoContacto;

    /**
     * Codigo del canal de comunicacion
     */
    private int codCanalCom;

    /**
     * email
     */
    private String email;

    /**
     * Telefono
     */
    private String telefono;

    /**
     * Codigo direccion postal
     */
    private Integer codDirPostal;

    /**
     * Indicador desea recibir comunicacion
     */
    private boolean indDeseaCom;

    /**
     * Telefono movil
     */
    private String telefonoMovil;

    /**
     * Direccion Postal
     */
    private DireccionPostal direccionPostal;

    /**
     * Primitive fields start at 0 and false and the others at null, so a codDatoContacto of 0 here
     * means it was never set.
     */
    public DatosContacto() {
        super();
    }

    /**
     * codCanalCom is taken as short and widened to the int field, so values beyond the short range
     * cannot be passed in here, though setCodCanalCom accepts any int.
     */
    public DatosContacto(int codDatoContacto, short codCanalCom, String email, String telefono, Integer codDirPostal,
            boolean indDeseaCom, String telefonoMovil, DireccionPostal direccionPostal) {
        super();
        this.codDatoContacto = codDatoContacto;
        this.codCanalCom = codCanalCom;
        this.email = email;
        this.telefono = telefono;
        // The code is stored as given, whatever direccionPostal holds. A null code alongside a
        // non-null object, or a code that does not match the object, is accepted.
        this.codDirPostal = codDirPostal;
        this.indDeseaCom = indDeseaCom;
        this.telefonoMovil = telefonoMovil;
        this.direccionPostal = direccionPostal;
    }

    public int getCodDatoContacto() {
        return codDatoContacto;
    }

    public void setCodDatoContacto(int codDatoContacto) {
        this.codDatoContacto = codDatoContacto;
    }

    public int getCodCanalCom() {
        return codCanalCom;
    }

    public void setCodCanalCom(int codCanalCom) {
        this.codCanalCom = codCanalCom;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    /**
     * False by default, so an object built with the no-argument constructor reads as not wanting
     * communications.
     */
    public boolean isIndDeseaCom() {
        return indDeseaCom;
    }

    public void setIndDeseaCom(boolean indDeseaCom) {
        this.indDeseaCom = indDeseaCom;
    }

    public String getTelefonoMovil() {
        return telefonoMovil;
    }

    public void setTelefonoMovil(String telefonoMovil) {
        this.telefonoMovil = telefonoMovil;
    }

    public Integer getCodDirPostal() {
        return codDirPostal;
    }

    public void setCodDirPostal(Integer codDirPostal) {
        this.codDirPostal = codDirPostal;
    }

    public DireccionPostal getDireccionPostal() {
        return direccionPostal;
    }

    public void setDireccionPostal(DireccionPostal direccionPostal) {
        this.direccionPostal = direccionPostal;
    }

}
