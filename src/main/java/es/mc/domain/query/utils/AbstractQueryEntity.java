package es.mc.domain.query.utils;

import es.mc.domain.util.FieldOrder;
import es.mc.domain.util.OrderType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Clase abstracta para las clase Entity de Query, un objeto que puede usarse para construir una query a traves de sus atributos.
 * 
 */
public class AbstractQueryEntity implements Serializable {
  
  private static final long serialVersionUID = 1L;

  /** resultado inicial */
  private Integer firstResult;

  /** tamaño de consulta */
  private Integer maxResults;
  
  /** Indica si se debe calcular el numero de resultados */
  private boolean calculateNumResults = true;

  /** timeOut de la query */
  private Integer queryTimeout;
  
  /** Indica si se deben aplicar los ordenes o no */
  private boolean enableApplyOrder = true;

  /** orden */
  private List<FieldOrder> orders = new ArrayList<FieldOrder>(0);

  /**
   * Campo select personalizado.
   */
  private List<String> selectFields = new ArrayList<String>();
  
  /**
   * Agregar un nuevo orden.
   * 
   * @param order
   */
  public void addOrder(FieldOrder order) {
    orders.add(order);
  }

  /**
   * Agregar un nuevo orden.
   * 
   * @param fieldName
   * @param orderType
   */
  public void addOrder(String fieldName, OrderType orderType) {
    orders.add(new FieldOrder(fieldName, orderType));
  }
  
  /**
   * Indica si tiene orders o no
   * @return boolean 
   */
  public boolean hasOrders() {
    return orders.size() > 0;
  }
  
  /**
   * Agrega un campo al select, el nombre debe coincidir con el nombre del atributo localizado en el bean.
   * 
   * @param fieldNames nombres de los campos al select
   */
  public void addSelectFields(String... fieldNames) {

    validateFields(fieldNames);

    for (int i = 0; i < fieldNames.length; i++) {
      selectFields.add(fieldNames[i]);
    }
    
  }

  /**
   * Permite la validacion para cada uno de sus campos, cada query entity puede validar los campos que utiliza
   * @param fieldNames
   */
  protected void validateFields(String... fieldNames) {
    for (String fieldName : fieldNames) {
      validateField(fieldName);
    }
  }

  /**
   * Valida un campo; cada query entity la sobrescribe con los campos que admite.
   * @param fieldName
   */
  public void validateField(String fieldName) {
  }

  /**
   * Devuelve los nombres de los campos agregados para el select.
   * 
   * @return la lista de campos agregados al select
   */
  public List<String> getSelectFields() {
    return Collections.unmodifiableList(selectFields);
  }

  /**
   * Devuelve si existen campos agregados al select o no.
   * 
   * @return si existen campos agregados al select o no
   */
  public boolean hasSelectFields() {
    return selectFields.size() > 0;
  }

  
  /**
   * Escapa los caracteres especiales "%"
   * 
   * @param value cadena a escapar
   * @return cadena escapada
   */
  protected String escapeLikeCharacters(String value) {
    if (value != null) {
      // Reemplaza el "%" por "\%"
      return value.replace("%", "\\%");
    } else {
      return value;
    }
  }

  public Integer getFirstResult() {
    return firstResult;
  }

  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

  public Integer getMaxResults() {
    return maxResults;
  }

  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

  public Integer getQueryTimeout() {
    return queryTimeout;
  }
  
  public void setQueryTimeout(Integer queryTimeout) {
    if (queryTimeout != null && queryTimeout.intValue() < 0) {
      throw new IllegalArgumentException("queryTimeout must not be negative");
    }
    this.queryTimeout = queryTimeout;
  }

  public boolean isCalculateNumResults() {
    return calculateNumResults;
  }

  public void setCalculateNumResults(boolean calculateNumResults) {
    this.calculateNumResults = calculateNumResults;
  }

  public final boolean isEnableApplyOrder() {
    return enableApplyOrder;
  }

  public final void setEnableApplyOrder(boolean enableApplyOrder) {
    this.enableApplyOrder = enableApplyOrder;
  }

  public List<FieldOrder> getOrders() {
    return orders;
  }

}
