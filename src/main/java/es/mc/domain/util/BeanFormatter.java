package es.mc.domain.util;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Formateador de beans.
 */
public class BeanFormatter extends Format {

    static Logger LOGGER = Logger.getLogger(BeanFormatter.class);
    /**
     * Identificador de version
     */
    private static final long serialVersionUID = 1L;

    private static final Set<Class<?>> PRIMITIVE_CLASSES = new HashSet<Class<?>>();

    /**
     * The Constant MAX_RESULTS.
     */
    public static final int MAX_RESULTS = 10;

    private static ThreadLocal<List<Object>> idListTL = new ThreadLocal<List<Object>>();

    private static ThreadLocal<LinkedList<Object>> objListTL = new ThreadLocal<LinkedList<Object>>();

    private static ThreadLocal<Counter> counterTL = new ThreadLocal<Counter>() {
        @Override
        public synchronized Counter initialValue() {
            return new Counter();
        }
    };

    static {
        // Anyadir clases primitivas.
        PRIMITIVE_CLASSES.add(Boolean.class);
        PRIMITIVE_CLASSES.add(Byte.class);
        PRIMITIVE_CLASSES.add(Character.class);
        PRIMITIVE_CLASSES.add(Short.class);
        PRIMITIVE_CLASSES.add(Integer.class);
        PRIMITIVE_CLASSES.add(Long.class);
        PRIMITIVE_CLASSES.add(Float.class);
        PRIMITIVE_CLASSES.add(Double.class);
        PRIMITIVE_CLASSES.add(boolean.class);
        PRIMITIVE_CLASSES.add(byte.class);
        PRIMITIVE_CLASSES.add(char.class);
        PRIMITIVE_CLASSES.add(short.class);
        PRIMITIVE_CLASSES.add(int.class);
        PRIMITIVE_CLASSES.add(long.class);
        PRIMITIVE_CLASSES.add(float.class);
        PRIMITIVE_CLASSES.add(double.class);
    }

    /**
     * Contador de niveles de formateo anidados.
     *
     */
    public static class Counter {
        private int count;

        /**
         * Inc.
         *
         * @return the counter
         */
        public Counter inc() {
            count++;
            return this;
        }

        /**
         * Count.
         *
         * @return the int
         */
        public int count() {
            return count;
        }

        /**
         * Dec.
         *
         * @return the counter
         */
        public Counter dec() {
            count--;
            return this;
        }

        /**
         * Checks if is zero.
         *
         * @return true, if is zero
         */
        public boolean isZero() {
            return count == 0;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.text.Format#format(java.lang.Object, java.lang.StringBuffer,
     * java.text.FieldPosition)
     */
    @Override
    public StringBuffer format(final Object obj, final StringBuffer toAppendTo, final FieldPosition pos) {

        StringBuffer result = toAppendTo;

        try {
            result = doFormat(obj, toAppendTo);
        } catch (Exception x) {
            // Fallo (no lanzamos excepcion para no interrumpir proceso).
            LOGGER.error("Fallo formateo de objeto!", x);
        }
        return result;
    }

    /**
     * Anyade al buffer la representacion del objeto.
     *
     * @param obj
     * @param toAppendTo
     * @return
     */
    public StringBuffer doFormat(final Object obj, final StringBuffer toAppendTo) {

        if (toAppendTo != null && obj != null) {

            // Entrar a reemplazar.
            getCounter().inc();

            try {
                // Reemplazar.
                toAppendTo.append(toString(obj));
            } finally {
                // Salir del reemplazo, y limpiar ids si ya se salio de todos.
                getCounter().dec();
                resetIdObjList();
            }
        }
        return toAppendTo;
    }

    /**
     * Obtiene la lista de identificadores de objetos.
     *
     * @return
     */
    protected List<Object> getIdList() {
        List<Object> list = idListTL.get();
        if (list == null) {
            // Crear nueva.
            list = new ArrayList<Object>(100);
            // Asociar al mapa thread local.
            idListTL.set(list);
        }
        return list;
    }

    /**
     * Gets the counter.
     *
     * @return the counter
     */
    protected Counter getCounter() {
        return counterTL.get();
    }

    /**
     * Obtiene la lista de objetos que se estan remplazando en el momento
     * actual.
     *
     * @return
     */
    protected LinkedList<Object> getObjList() {
        LinkedList<Object> list = objListTL.get();
        if (list == null) {
            // Crear nueva.
            list = new LinkedList<Object>();
            // Asociar al mapa thread local.
            objListTL.set(list);
        }
        return list;
    }

    /**
     * Resetea objetos al salir de un nivel.
     * 
     */
    protected void resetIdObjList() {
        if (getCounter().isZero()) {
            // Eliminar.
            idListTL.set(null);
            objListTL.set(null);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.text.Format#parseObject(java.lang.String,
     * java.text.ParsePosition)
     */
    @Override
    public Object parseObject(final String source, final ParsePosition status) {
        throw new UnsupportedOperationException("BeanFormatter.parseObject(String, ParsePosition");
    }

    /**
     * To string.
     *
     * @param obj
     *            the obj
     * @return the string
     */
    protected String toString(final Object obj) {
        return toString(0, obj);
    }

    /**
     * Utilizado para visualizar cada campo de forma ordenada.
     *
     * @param depth
     *            the depth
     * @param obj
     *            the obj
     * @return the string
     */
    @SuppressWarnings("unchecked")
    protected String toString(final int depth, final Object obj) {

        final StringBuilder result = new StringBuilder(50);
        final List<Object> idList = getIdList();
        final int idListSize = idList.size();

        int ident = -1;
        boolean cycle = false;

        if (obj != null) {
            // Averiguar si ya esta en la lista.
            for (int i = 0; i < idListSize; i++) {
                if (idList.get(i) == obj) {
                    ident = i;
                    break;
                }
            }
            if (ident == -1) {
                idList.add(obj);
                ident = idList.size() - 1;
            }
        }

        // Anyadir el identificador.
        if (obj != null) {
            result.append("<").append(ident).append("> ");
        }

        // Buscar referencia ciclica (independientemente del orden en el mapa).
        final LinkedList<Object> objList = getObjList();
        Object valueIter = null;
        for (Iterator<Object> i = objList.iterator(); i.hasNext();) {
            valueIter = i.next();
            if (obj != null && obj.equals(valueIter)) {
                cycle = true;
                break;
            }
        }
        objList.addLast(obj);

        // Verificar si se produce ciclo y formatear en consecuencia el dato.
        if (cycle) {
            // La referencia es ciclica, por tanto se interrumpe la iteraccion
            // para impedir un Stack OverFlows.
            result.delete(0, result.length());
            result.append("cyclicRefTo<").append(ident).append(">");
        } else if (obj == null) {
            result.append("null");
        } else if (obj instanceof Map) {
            result.append(toString(depth, CollectionUtil.checkTypeMap((Map<Object, Object>) obj, Object.class, Object.class)));
        } else if (obj instanceof Collection) {
            result.append(toString(depth, CollectionUtil.checkTypeCollection((Collection<Object>) obj, Object.class)));
        } else if (obj instanceof String) {
            result.append("\"" + obj + "\"");
        } else if (obj instanceof Enum) {
            result.append(toString(depth, (Enum<?>) obj));
        } else if (obj instanceof Date) {
            result.append(toString(depth, (Date) obj));
        } else if (obj instanceof Calendar) {
            result.append(toString(depth, (Calendar) obj));
        } else if (obj instanceof byte[]) {
            result.append("\"<byte[" + ((byte[]) obj).length + "]>\"");
        } else if (obj instanceof char[]) {
            result.append("\"<char[" + ((char[]) obj).length + "]>\"");
        } else if (obj.getClass().isArray()) {
            result.append(toStringArray(depth, obj));
        } else if (PRIMITIVE_CLASSES.contains(obj.getClass())) {
            result.append(obj);
        } else if (obj.getClass().getPackage() != null && obj.getClass().getPackage().getName().startsWith("java.")) {
            result.append(obj.toString());
        } else if (obj != null) {
            try {
                // construir mapa
                final Map<String, Object> map = new TreeMap<String, Object>();
                final java.lang.reflect.Field[] fields = obj.getClass().getDeclaredFields();

                for (int fieldIndex = 0; fieldIndex < fields.length; fieldIndex++) {
                    final java.lang.reflect.Field field = fields[fieldIndex];
                    // Eliminar campos estaticos.
                    if ((field.getModifiers() & Modifier.STATIC) == 0) {
                        boolean accesible = field.isAccessible();
                        field.setAccessible(true);
                        final Object value = field.get(obj);
                        map.put(field.getName(), value);
                        field.setAccessible(accesible);
                    }
                }
                result.append(toString(depth, map));
            } catch (Exception e) {
                // Fallo (no lanzamos excepcion para no interrumpir proceso).
                LOGGER.error("Fallo formateo de atributo!", e);
                result.append("(ERROR: ").append(e).append(") ");
            }
        }
        objList.removeLast();
        return result.toString();
    }

    /**
     * Prefixes by depth and sets the value for str.
     *
     * @param depth
     *            the depth
     * @param map
     *            the map
     * @return the string
     */
    protected String toString(final int depth, final Map<Object, Object> map) {

        String result = null;

        if (map != null) {
            StringBuilder buffer = new StringBuilder(50 * map.size());
            final String prefix = getPrefix(depth);
            Map.Entry<Object, Object> entry;

            Object key, value;

            entry = null;
            for (Iterator<Map.Entry<Object, Object>> i = map.entrySet().iterator(); i.hasNext();) {
                entry = i.next();
                key = entry.getKey();
                value = entry.getValue();
                buffer.append(key);
                buffer.append(": ");

                // Indentar subnivel.
                int valueDepth = depth + 1;
                final String valueStr = toString(valueDepth, value);
                if (valueStr.indexOf(LINE_SEPARATOR) != -1) {
                    buffer.append(LINE_SEPARATOR);
                    buffer.append(getPrefix(valueDepth));
                }
                buffer.append(valueStr);
                // El valor puede tener dos o mas lineas al aplicar recursividad.
                if (i.hasNext()) {
                    buffer.append(LINE_SEPARATOR);
                    buffer.append(prefix);
                }
            }
            result = buffer.toString();
        }

        return result;
    }

    /**
     * To string.
     *
     * @param depth
     *            the depth
     * @param col
     *            the col
     * @return the string
     */
    protected String toString(final int depth, final Collection<Object> col) {

        String result = null;
        try {
            if (col != null) {
                if (col.size() == 0) {
                    result = "empty"; // Mostrar "empty" cuando no tiene
                                      // elementos.
                } else {
                    // Coleccion con elementos.
                    final StringBuilder buffer = new StringBuilder(30 + 100 * Math.min(col.size(), MAX_RESULTS));
                    final String prefix = getPrefix(depth);
                    final int size = col.size();
                    buffer.append(" size: ");
                    buffer.append(size);
                    buffer.append(LINE_SEPARATOR);
                    buffer.append(prefix);
                    buffer.append("values: {");
                    buffer.append(LINE_SEPARATOR);
                    buffer.append(prefix);

                    int index;
                    Object value;

                    index = 0;
                    for (Iterator<Object> i = col.iterator(); i.hasNext() && index < MAX_RESULTS; index++) {
                        value = i.next();

                        formatCollectionElement(depth, buffer, prefix, size, index, value);

                        if (index == MAX_RESULTS - 1 && size > MAX_RESULTS) {

                            buffer.append("<MAX_RESULTS (").append(MAX_RESULTS).append(") DISPLAYED. OMITTED: ").append(col.size() - MAX_RESULTS).append(">");
                        }
                    }
                    buffer.append("}");
                    result = buffer.toString();
                }
            }
        } catch (Exception x) {
            // Fallo (no lanzamos excepcion para no interrumpir proceso).
            result = "ERROR: " + x.getMessage();
        }
        return result;
    }

    /**
     * To string array.
     *
     * @param depth
     *            the depth
     * @param array
     *            the array
     * @return the string
     */
    protected String toStringArray(final int depth, final Object array) {

        String result = null;
        try {
            if (array != null) {
                final int len = Array.getLength(array);
                // Array con elementos.
                final StringBuilder buffer = new StringBuilder(30 + 100 * Math.min(len, MAX_RESULTS));
                final String prefix = getPrefix(depth);
                buffer.append("Array length: ");
                buffer.append(len);
                buffer.append(LINE_SEPARATOR);
                buffer.append(prefix);
                buffer.append("values: {");
                buffer.append(LINE_SEPARATOR);
                buffer.append(prefix);

                int index;
                Object value;

                for (index = 0; index < len && index < MAX_RESULTS; index++) {
                    value = Array.get(array, index);
                    formatCollectionElement(depth, buffer, prefix, len, index, value);

                    if (index == MAX_RESULTS - 1 && len > MAX_RESULTS) {
                        buffer.append("<MAX_RESULTS (").append(MAX_RESULTS).append(") DISPLAYED. OMITTED: ").append(len - MAX_RESULTS).append(">");
                    }
                }

                buffer.append("}");
                result = buffer.toString();
            }
        } catch (Exception x) {
            // Fallo (no lanzamos excepcion para no interrumpir proceso).
            result = "ERROR: " + x.getMessage();
        }
        return result;
    }

    private void formatCollectionElement(final int depth, final StringBuilder buffer, final String prefix, final int length, final int index, final Object value) {

        int valueDepth;
        String valueStr;

        buffer.append("[");
        buffer.append(index);
        buffer.append(" of ");
        buffer.append(length - 1);
        buffer.append("]: ");

        // Indentar subnivel.
        valueDepth = depth + 1;
        valueStr = toString(valueDepth, value);
        if (valueStr.indexOf(LINE_SEPARATOR) != -1) {
            buffer.append(LINE_SEPARATOR);
            buffer.append(getPrefix(valueDepth));
        }
        buffer.append(valueStr);

        // El valor puede tener dos o mas lineas al aplicar recursividad.
        buffer.append(LINE_SEPARATOR);
        buffer.append(prefix);
    }

    /**
     * To string.
     *
     * @param depth
     *            the depth
     * @param value
     *            the enum value
     * @return the string
     */
    protected String toString(final int depth, final Enum<?> value) {
        return value.name();
    }

    /**
     * To string.
     *
     * @param depth
     *            the depth
     * @param cal
     *            the cal
     * @return the string
     */
    protected String toString(final int depth, final Calendar cal) {
        return toString(depth, cal.getTime());
    }

    /**
     * To string.
     *
     * @param depth
     *            the depth
     * @param date
     *            the date
     * @return the string
     */
    protected String toString(final int depth, final Date date) {
        return DateUtil.format(date, DateUtil.hasHour(date) ? "dd/MM/yyyy HH:mm:ss" : "dd/MM/yyyy");
    }

    /** The Constant DEFAULT_PREFIX. */
    public static final String DEFAULT_PREFIX = "....";

    /**
     * Gets the prefix.
     *
     * @param depth
     *            the depth
     * @return the prefix
     */
    protected String getPrefix(final int depth) {
        final StringBuilder buffer = new StringBuilder(DEFAULT_PREFIX.length() * depth);
        for (int i = 0; i < depth; i++) {
            buffer.append(DEFAULT_PREFIX);
        }
        return buffer.toString();
    }

    /** The line separator. */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Limpiar acentos.
     *
     * @param campo
     *            the campo
     * @return the string
     */
    public static String limpiarAcentos(String campo) {
        campo = campo.toUpperCase();
        campo = campo.replace("\u00c1", "A");
        campo = campo.replace("\u00c0", "A");
        campo = campo.replace("\u00c9", "E");
        campo = campo.replace("\u00c8", "E");
        campo = campo.replace("\u00cd", "I");
        campo = campo.replace("\u00cc", "I");
        campo = campo.replace("\u00d3", "O");
        campo = campo.replace("\u00d2", "O");
        campo = campo.replace("\u00da", "U");
        campo = campo.replace("\u00d9", "U");
        return campo;
    }

    /**
     * Checks if is numeric.
     *
     * @param cadena
     *            the cadena
     * @return true, if is numeric
     */
    public static boolean isNumeric(String cadena){
    	try {
    		Integer.parseInt(cadena);
    		return true;
    	} catch (NumberFormatException nfe){
    		return false;
    	}
    }
}
