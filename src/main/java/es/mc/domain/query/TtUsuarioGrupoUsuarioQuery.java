package es.mc.domain.query;

import es.mc.domain.entidades.TtUsuarioGrupoUsuario;
import es.mc.domain.exception.ApplicationException;
import es.mc.domain.query.utils.AbstractJpa2QueryEntity;
import es.mc.domain.util.BeanFormatter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.From;
import javax.persistence.criteria.Predicate;

/**
 * This class is a QueryEntity for the {@link TtUsuarioGrupoUsuario}
 * 
 */
public class TtUsuarioGrupoUsuarioQuery extends AbstractJpa2QueryEntity<TtUsuarioGrupoUsuario> {

  private static final long serialVersionUID = 1L;

  /** Set with all fields to use in validations */
  private static final Set<String> FIELD_NAMES_SET = new HashSet<String>();
  
  /** 
   * Check that the field name is valid.
   * 
   * @param fieldName to check
   * @throws ApplicationException if field name is not valida
   */
  public void validateField(String fieldName) {
    
    if (fieldName == null) {
      throw new ApplicationException("El campo agregado no puede ser null");
    }
    
    if (FIELD_NAMES_SET.contains(fieldName)) {
       return;
    } else {
      throw new ApplicationException("El campo agregado no es válido: '" + fieldName + "'");
    }

  } 
  

  /**
   * Method for applying the filter/conditions to the Criteria Query.
   * 
   * @param criteriaBuilder the CriteriaBuilder
   * @param criteriaQuery the CriteriaQuery for the Subquery
   * @param root the entity Root or Subquery Root if is fetch
   * @param predicateList the predicate list, or null for the main query
   * @param fetch true if is fetch
   * @param useOrder used for subquery 
   */
  @Override
  public void addCriteria(CriteriaBuilder criteriaBuilder, CriteriaQuery<?> criteriaQuery, From<?, TtUsuarioGrupoUsuario> root, 
      List<Predicate> predicateList, boolean fetch, boolean useOrder) {

    // flag for indicate that the query is the main one, not a subquery (the created easily when is fetch)
    boolean createPredicate = (predicateList == null);

    // Create predicate list if it aren't created
    if (createPredicate) {
      predicateList = new ArrayList<Predicate>();
    }
    
    // If it is the main query, add predicates to the query
    if (createPredicate) {
      if (predicateList.size() > 0) {
        criteriaQuery.where(predicateList.toArray(new Predicate[0]));
      }
    }

  }

  /**
   * Add the fetch to the Query
   * 
   * @param fetch Parent Fetch, can be a root or a join
   * @param useFetch Boolean controlling if we fetch the relation
   */
  @Override
  public void addFetch(FetchParent<?, TtUsuarioGrupoUsuario> fetch, boolean useFetch) {
  }

  /** 
   * Generate String representation for Debugging porpouse.
   */
  @Override
  public String toString() {             
    return new BeanFormatter().format(this);
  }



}
