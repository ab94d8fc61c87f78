package es.mc.domain.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utilidades para java.util.collection..
 */
public class CollectionUtil {

    /**
     * Instantiates a new collection util.
     */
    private CollectionUtil() {
    }

    /**
     * Comprueba el tipo de los elementos de una list.
     *
     * @param <E>
     *            the element type
     * @param list
     *            the list
     * @param type
     *            the type
     * @return e
     */
    @SuppressWarnings("unchecked")
    public static <E> List<E> checkTypeList(final List<?> list, final Class<E> type) {
        
        for (Object element : list) {
            type.cast(element);
            // Solo se hace el type cast pero no se hace nada.
        }
        return (List<E>) list;
    }

    /**
     * Check type collection.
     *
     * @param <E>
     *            the element type
     * @param col
     *            the col
     * @param type
     *            the type
     * @return the collection< e>
     */
    @SuppressWarnings("unchecked")
    public static <E> Collection<E> checkTypeCollection(final Collection<?> col, final Class<E> type) {
        
        for (Object element : col) {
            type.cast(element);
            // Solo se hace el type cast pero no se hace nada.
        }
        return (Collection<E>) col;
    }

    /**
     * Check type map.
     *
     * @param <K>
     *            the key type
     * @param <V>
     *            the value type
     * @param map
     *            the map
     * @param keyType
     *            the key type
     * @param valueType
     *            the value type
     * @return the map< k, v>
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> checkTypeMap(final Map<?, ?> map, final Class<K> keyType, final Class<V> valueType) {
        
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            keyType.cast(entry.getKey());
            valueType.cast(entry.getValue());
            // Solo se hace el type cast pero no se hace nada.
        }
        return (Map<K, V>) map;
    }

    /**
     * Cadena vacia.
     *
     * @param cadena
     *            the cadena
     * @return true, if successful
     */
    public static boolean cadenaVacia(String cadena) {
        boolean cadenaVacia = false;

        if (null == cadena || cadena.trim().isEmpty()) {
            cadenaVacia = true;
        }

        return cadenaVacia;
    }

    /**
     * Comprueba si una coleccion es nula o esta vacia.
     * 
     * @param lista
     *            the lista
     * @return true, if successful
     */
    public static boolean coleccionVacia(Collection<?> lista) {

        return (lista == null || lista.isEmpty());
    }

    /**
     * Comprueba que una cadena aparezca mas de una vez en una lista.
     *
     * @param lista
     *            the lista
     * @return true, if successful
     */
    public static boolean cadenaDuplicada(Collection<String> lista) {

        boolean cadenaRepetida = false;

        if (!coleccionVacia(lista)) {

            HashMap<String, String> mapa = new HashMap<String, String>();

            for (String cadena : lista) {

                cadena = cadena.toUpperCase();
                if (!mapa.containsKey(cadena)) {
                    mapa.put(cadena, cadena);
                } else {
                    cadenaRepetida = true;
                }
            }
        }

        return cadenaRepetida;
    }

    /**
     * Comprueba si una lista contiene alguna cadena vacia.
     *
     * @param lista
     *            the lista
     * @return true, if successful
     */
    public static boolean cadenaVacia(Collection<String> lista) {

        boolean cadenaVacia = false;

        if (!coleccionVacia(lista)) {

            for (String cadena : lista) {
                if (cadenaVacia(cadena)) {
                    cadenaVacia = true;
                }
            }
        }

        return cadenaVacia;
    }

    /**
     * Buscar.
     *
     * @param numero
     *            the numero
     * @param lista
     *            the lista
     * @return true, if successful
     */
    public static boolean buscar(Long numero, Collection<Long> lista) {

        boolean ret = false;

        if (numero != null) {

            Iterator<Long> iter = lista.iterator();

            while (iter.hasNext()) {
                if (iter.next().longValue() == numero.longValue()) {
                    ret = true;
                }
            }
        }

        return ret;
    }

}
