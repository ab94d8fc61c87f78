/*
 * Base for typed query entities: each subclass turns its own filter fields into Criteria
 * predicates in addCriteria and adds fetch joins in addFetch. This class supplies the ordering and
 * LIKE-pattern helpers they share, reading the order list and enableApplyOrder flag kept by
 * AbstractQueryEntity.
 */
package es.mc.domain.query.utils;

import es.mc.domain.util.CriteriaBuilderUtil;
import es.mc.domain.util.FieldOrder;
import es.mc.domain.util.OrderType;
import es.mc.domain.util.TextComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.From;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * Proporciona utilidades generales para la construcción de una query JPA 2.0
 *
 */
public abstract class AbstractJpa2QueryEntity<T extends Serializable> extends AbstractQueryEntity {
  
  private static final long serialVersionUID = 1L;

  /**
   * Builds the ORDER BY only from the entity's FieldOrder list, resolving each field name as a
   * path from the query's root.
   */
  protected void applyOrder(CriteriaQuery<?> criteriaQuery, CriteriaBuilder criteriaBuilder, List<Expression<?>> expresiones) {

    List<Order> orderAuxiliar = new ArrayList<Order>();
    // When ordering is disabled the query keeps whatever ordering it already had.
    if (!isEnableApplyOrder()) {
      return;
    }
    
    // The query must already have a root; an empty root set makes next() throw
    // NoSuchElementException.
    Root<?> root = criteriaQuery.getRoots().iterator().next();
    
    for (FieldOrder fieldOrder : getOrders()) {
      
      Path<?> path = CriteriaBuilderUtil.getExpressionPath(root, fieldOrder.getFieldName());
      
      // Order types other than ASC or DESC add nothing.
      if (fieldOrder.getOrderType() == OrderType.ASC) {
        orderAuxiliar.add(criteriaBuilder.asc(path ));
      } else if (fieldOrder.getOrderType() == OrderType.DESC) {
        orderAuxiliar.add(criteriaBuilder.desc(path ));
      }
    }
    
    // Replaces any earlier ordering; an empty list clears it.
    criteriaQuery.orderBy(orderAuxiliar);
  }
  
  /**
   * Example: "ana" with CONTAINS gives "%ana%", with STARTS_WITH "ana%"; null stays null, other
   * comparators return the value unchanged.
   */
  protected String getMatchedMode(String fieldValue, TextComparator comparator) {
    String cadenaDevuelta = fieldValue;
    if (fieldValue != null) {
      if (comparator.equals(TextComparator.STARTS_WITH)) {
        cadenaDevuelta = fieldValue + "%";
      } else if (comparator.equals(TextComparator.CONTAINS)) {
        cadenaDevuelta = "%" + fieldValue + "%";
      } else if (comparator.equals(TextComparator.ENDS_WITH)) {
        cadenaDevuelta = "%" + fieldValue;
      }
    }
    return cadenaDevuelta;
  }

  /**
   * A null predicateList marks the main query, where the implementation applies the where clause
   * and ordering itself.
   */
  public abstract void addCriteria(CriteriaBuilder criteriaBuilder, CriteriaQuery<?> criteriaQuery, From<?, T> root, 
      List<Predicate> predicateList, boolean fetch, boolean useOrder);

  public abstract void addFetch(FetchParent<?, T> fetch, boolean useFetch);
  

}
