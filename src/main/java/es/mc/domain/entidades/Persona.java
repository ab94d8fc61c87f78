/*
 * Holds one person: identity and document data, name and surnames, a physical-or-legal-person
 * flag, and a link to a DatosContacto. The full constructor fills every field. The no-argument one
 * leaves all of them null except indEsFisica, which is false. codDatoContacto and datosContacto
 * are stored independently, so a caller may set one without the other. DatosColectivo reaches a
 * person through its persona field.
 */
package es.mc.domain.entidades;

/**
 * Datos de una persona.
 * 
 */
public class Persona {

    /**
     * identificador de la persona
     */
    private Integer codPersona;

    /**
     * Canal de entrada de la persona
     */
    private Integer codCanalEntrada;

    /**
     * Codigo de tipo de documento
     */
    private Integer codTipoDoc;

    /**
     * Documento de la persona
     */
    private String documento;

    /**
     * Codigo de datos de contacto de la persona
     */
    private Integer codDatoContacto;

    /**
     * Indicador de tipo de persona, Fisica o Juridica
     */
    private boolean indEsFisica;

    /**
     * Nombre de la persona
     */
    private String nomPersona;

    /**
     * Primer Apellido
     */
    private String apellido1;

    /**
     * Segundo apellido
     */
    private String apellido2;

    /**
     * Datos de Contacto
     */
    private DatosContacto datosContacto;

    /**
     * Every Integer and String field starts null and indEsFisica false, so an unset person reads
     * as not physical.
     */
    public Persona() {
        super();
    }

    /**
     * Copies each argument straight into the field of the same name, with no checks, so nulls are
     * kept as given.
     */
    public Persona(Integer codPersona, Integer codCanalEntrada, Integer codTipoDoc, String documento,
            Integer codDatoContacto, boolean indEsFisica, String nomPersona, String apellido1, String apellido2,
            DatosContacto datosContacto) {
        super();
        this.codPersona = codPersona;
        this.codCanalEntrada = codCanalEntrada;
        this.codTipoDoc = codTipoDoc;
        this.documento = documento;
        // Stored apart from datosContacto; a DatosContacto passed in keeps its own int
        // codDatoContacto, and the two may differ.
        this.codDatoContacto = codDatoContacto;
        this.indEsFisica = indEsFisica;
        this.nomPersona = nomPersona;
        this.apellido1 = apellido1;
        this.apellido2 = apellido2;
        this.datosContacto = datosContacto;
    }

    public Integer getCodPersona() {
        return codPersona;
    }

    public void setCodPersona(Integer codPersona) {
        this.codPersona = codPersona;
    }

    public Integer getCodCanalEntrada() {
        return codCanalEntrada;
    }

    public void setCodCanalEntrada(Integer codCanalEntrada) {
        this.codCanalEntrada = codCanalEntrada;
    }

    public Integer getCodTipoDoc() {
        return codTipoDoc;
    }

    public void setCodTipoDoc(Integer codTipoDoc) {
        this.codTipoDoc = codTipoDoc;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    /**
     * Integer, so it can be null, whereas DatosContacto.getCodDatoContacto is a primitive that
     * reads 0 when unset. Compare with care when matching the two.
     */
    public Integer getCodDatoContacto() {
        return codDatoContacto;
    }

    public void setCodDatoContacto(Integer codDatoContacto) {
        this.codDatoContacto = codDatoContacto;
    }

    /**
     * Primitive, so false covers both "legal person" and "never set"; the field alone cannot tell
     * them apart.
     */
    public boolean isIndEsFisica() {
        return indEsFisica;
    }

    public void setIndEsFisica(boolean indEsFisica) {
        this.indEsFisica = indEsFisica;
    }

    public String getNomPersona() {
        return nomPersona;
    }

    public void setNomPersona(String nomPersona) {
        this.nomPersona = nomPersona;
    }

    public String getApellido1() {
        return apellido1;
    }

    public void setApellido1(String apellido1) {
        this.apellido1 = apellido1;
    }

    public String getApellido2() {
        return apellido2;
    }

    public void setApellido2(String apellido2) {
        this.apellido2 = apellido2;
    }

    /**
     * Returns the linked object itself, so changes made through it affect this person's contact
     * data.
     */
    public DatosContacto getDatosContacto() {
        return datosContacto;
    }

    public void setDatosContacto(DatosContacto datosContacto) {
        this.datosContacto = datosContacto;
    }

}
