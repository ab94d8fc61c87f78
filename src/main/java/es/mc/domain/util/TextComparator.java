/*
 * Selects how addTextRestriction matches text: equality, inequality, or LIKE pattern.
 */
package es.mc.domain.util;

public enum TextComparator {
	EQUALS, NOT_EQUALS, STARTS_WITH, ENDS_WITH, CONTAINS;
}
