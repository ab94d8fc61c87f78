/*
 * One sort registered on a query object: the field name, possibly a dotted path, and its direction.
 */
package es.mc.domain.util;

import java.io.Serializable;

public class FieldOrder implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fieldName;

	private final OrderType orderType;

	public FieldOrder(String fieldName, OrderType orderType) {
		this.fieldName = fieldName;
		this.orderType = orderType;
	}

	public String getFieldName() {
		return fieldName;
	}

	public OrderType getOrderType() {
		return orderType;
	}
}
