/*
 * Holds shared constants for CRM operations: attribute key names, result codes with their
 * messages, operation type names and codes, subtypes, a separator and one int. All members are
 * public static final compile-time constants, so Java copies their values into each class that
 * reads them, and changing a value means recompiling those callers too. The class has no state or
 * declared constructor.
 */
package es.mc.domain.util;

public class ConstantesCRM {

	/**
	 * Values are plain text matched by exact, case-sensitive equality, so "CRM_SISTEMA" differs
	 * from "crm_sistema".
	 */
	public static final String COD_SISTEMA = "CRM_SISTEMA";

    // Atributos comunes
    public static final String NUM_SOL = "numSolicitud";
    /**
     * Attribute keys use lower camel case, and NUM_SOL above maps to "numSolicitud", not to its
     * own name.
     */
    public static final String CANAL = "canal";
    public static final String NOMBRE = "nombre";
    public static final String ESJEFEOAC = "esjefeoac";
    public static final String OPERACION = "operacion";

    // Atributos comunes fieles
    public static final String DOCUMENTO = "documento";
    public static final String TIPO_DOC = "tipoDocumento";
    public static final String NOMBRE_INTERESADO = "nombreInteresado";
    public static final String APELLIDO_1_INTERESADO = "apellido1Interesado";
    public static final String APELLIDO_2_INTERESADO = "apellido2Interesado";
    public static final String OFICINA = "oficina";
    
    // Códigos y mensaje de operación
    public static final String COD_OPER_OK = "0";
    /**
     * Each code pairs with the message after it: "0" with the success text and "1" with the
     * failure text, so keep the pairs in step when adding codes.
     */
    public static final String MSN_OPER_OK = "La operacion se ha realizado correctamente";
    public static final String COD_OPER_KO = "1";
    public static final String MSN_OPER_KO = "La operacion no se ha realizado correctamente";

    // Tipos de operación
    public static final String OPER_TIPO_ALTA = "Alta";
    public static final String OPER_TIPO_DOMICILIACION = "Domiciliacion";
    public static final String OPER_TIPO_PAGO = "Pago";
    /**
     * "Tarjeta" and "Abonare" carry the SUBTIPO prefix while sitting in this group of types, and
     * their values are plain words like the types around them.
     */
    public static final String OPER_SUBTIPO_TARJETA = "Tarjeta";
    public static final String OPER_SUBTIPO_ABONARE = "Abonare";
    public static final String OPER_TIPO_CONSULTA = "Consulta";
    public static final String OPER_TIPO_MODIFICACION = "Modificacion";
    public static final String OPER_TIPO_MOD_INSCRIP = "Modificacion Inscripcion";

    // Operaciones CRM
    public static final String OPER_TIPO_ALTA_PERSONA = "CRM_OPER_ALTA_PERSONA";
    /**
     * Most values here equal "CRM_OPER_" plus the part of the name after OPER_TIPO_, e.g.
     * OPER_TIPO_BAJA_PMR gives "CRM_OPER_BAJA_PMR"; read each value rather than rebuilding it from
     * the name.
     */
    public static final String OPER_TIPO_ALTA_PMR = "CRM_OPER_ALTA_PMR";
    public static final String OPER_TIPO_BAJA_PMR = "CRM_OPER_BAJA_PMR";
    public static final String OPER_TIPO_ALTA_CANDADO_PADRON = "CRM_OPER_ALTA_CANDADO_PADRON";
    public static final String OPER_TIPO_BAJA_CANDADO_PADRON = "CRM_OPER_BAJA_CANDADO_PADRON";
    public static final String OPER_TIPO_ALTA_GARAJE = "CRM_OPER_ALTA_GARAJE";
    public static final String OPER_TIPO_BAJA_GARAJE = "CRM_OPER_BAJA_GARAJE";
    public static final String OPER_TIPO_BAJA_PAR = "CRM_OPER_BAJA_PAR";
    public static final String OPER_TIPO_ALTA_GARAJE_PAR = "CRM_OPER_ALTA_GARAJE_PAR";
    public static final String OPER_TIPO_ALTA_PERMISO_ACCESO_LIBRE_DISPOSICION = "CRM_OPER_ALTA_PERMISO_ACCESO_LIBRE_DISPOSICION";
    public static final String OPER_TIPO_BAJA_PERMISO_ACCESO_LIBRE_DISPOSICION = "CRM_OPER_BAJA_PERMISO_ACCESO_LIBRE_DISPOSICION";
    public static final String OPER_TIPO_ALTA_PERMISO_ACCESO_PUNTUALES = "CRM_OPER_ALTA_PERMISO_ACCESO_PUNTUALES";
    public static final String OPER_TIPO_BAJA_PERMISO_ACCESO_PUNTUALES = "CRM_OPER_BAJA_PERMISO_ACCESO_PUNTUALES";
    public static final String OPER_TIPO_GENERAR_JUSTIFICANTE = "CRM_OPER_GENERAR_JUSTIFICANTE";
    public static final String OPER_TIPO_ALTA_REPRESENTANTE_LEGAL = "CRM_OPER_ALTA_REPRESENTANTE_LEGAL";
    public static final String OPER_TIPO_BAJA_REPRESENTANTE_LEGAL = "CRM_OPER_BAJA_REPRESENTANTE_LEGAL";
    public static final String OPER_TIPO_ALTA_APODERADO = "CRM_OPER_ALTA_APODERADO";
    public static final String OPER_TIPO_BAJA_APODERADO = "CRM_OPER_BAJA_APODERADO";
    public static final String OPER_TIPO_ENVIO_ID = "CRM_OPER_ENVIO_ID";
    public static final String OPER_TIPO_MODIFICAR_CONDICION = "CMR_OPER_MODIFCIAR_CONDICION";
    public static final String OPER_TIPO_CON_PERSONA = "CRM_OPER_CON_PERSONA";
    public static final String OPER_TIPO_BAJA_PERSONA = "CRM_OPER_BAJA_PERSONA";
    public static final String OPER_TIPO_MOD_PERSONA= "CRM_OPER_MOD_PERSONA";
    public static final String OPER_TIPO_CON_DIRECCION = "CRM_OPER_CON_DIRECCION";
    public static final String OPER_TIPO_CON_VEHICULO = "CRM_OPER_CON_VEHICULO";

    // Subtipos de operación
    public static final String OPER_SUBTIPO_ANADIR = "Crear";
    /**
     * The add subtype above has the value "Crear", so compare through these constants rather than
     * retyped literals.
     */
    public static final String OPER_SUBTIPO_ELIMINAR = "Eliminar";

    // Separador
    public static final String OPER_SEPARADOR = ",";
    /**
     * The only int member, placed under the separator heading.
     */
    public static final int DIGITOS_CCC = 6;

    public static final String OPER_DATOS_PERSONALES = "Datos personales";
}
