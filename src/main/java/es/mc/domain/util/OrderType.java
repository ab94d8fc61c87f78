/*
 * Sort direction passed to AbstractJpa2QueryEntity.addOrder: ascending or descending.
 */
package es.mc.domain.util;

public enum OrderType {
	ASC, DESC;
}
