package es.mc.domain.query;

import es.mc.domain.entidades.TUsuario;
import es.mc.domain.entidades.TUsuario_;
import es.mc.domain.exception.ApplicationException;
import es.mc.domain.query.utils.AbstractJpa2QueryEntity;
import es.mc.domain.util.BeanFormatter;
import es.mc.domain.util.CriteriaBuilderUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.From;
import javax.persistence.criteria.Predicate;

/**
 * This class is a QueryEntity for the {@link TUsuario}
 * 
 */
public class TUsuarioQuery extends AbstractJpa2QueryEntity<TUsuario> {

  private static final long serialVersionUID = 1L;

  /** Constants with field names.
   * Los campos coinciden con los getter y setter, que a su vez deberian coincidir 
   * con los nombres de las propiedades en la clase de negocio.
   */
  public static final String CODUSUARIO = "codUsuario";
  
  /** Set with all fields to use in validations */
  private static final Set<String> FIELD_NAMES_SET = new HashSet<String>();
  static {
    FIELD_NAMES_SET.add(CODUSUARIO);
  }
  
  /** codUsuario */
  private Integer codUsuario;
  
   /** Not codUsuario */
  private Integer notCodUsuario;
  
  private final List<Integer> codUsuarioIn = new ArrayList<Integer>(0);

  /** codUsuario order */
  private Boolean codUsuarioOrder;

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
  public void addCriteria(CriteriaBuilder criteriaBuilder, CriteriaQuery<?> criteriaQuery, From<?, TUsuario> root, 
      List<Predicate> predicateList, boolean fetch, boolean useOrder) {

    // flag for indicate that the query is the main one, not a subquery (the created easily when is fetch)
    boolean createPredicate = (predicateList == null);

    List<Expression<?>> orderList = new ArrayList<Expression<?>>();

    // Create predicate list if it aren't created
    if (createPredicate) {
      predicateList = new ArrayList<Predicate>();
    }

    CriteriaBuilderUtil.addRestrictionEq(predicateList, codUsuario, criteriaBuilder, root, TUsuario_.codUsuario);
    CriteriaBuilderUtil.addRestrictionNotEq(predicateList, notCodUsuario, criteriaBuilder, root, TUsuario_.codUsuario);
    CriteriaBuilderUtil.addRestrictionIn(predicateList, codUsuarioIn, criteriaBuilder, root, TUsuario_.codUsuario);
    CriteriaBuilderUtil.addOrder(this, codUsuarioOrder, root, TUsuario_.codUsuario, orderList);
    
    // If it is the main query, add predicates to the query
    if (createPredicate) {
      if (predicateList.size() > 0) {
        criteriaQuery.where(predicateList.toArray(new Predicate[0]));
      }
      applyOrder(criteriaQuery, criteriaBuilder, orderList);
    }

  }

  /**
   * Add the fetch to the Query
   * 
   * @param fetch Parent Fetch, can be a root or a join
   * @param useFetch Boolean controlling if we fetch the relation
   */
  @Override
  public void addFetch(FetchParent<?, TUsuario> fetch, boolean useFetch) {
  }

  /** 
   * Generate String representation for Debugging porpouse.
   */
  @Override
  public String toString() {             
    return new BeanFormatter().format(this);
  }

  /** Get codUsuario */
  public Integer getCodUsuario() {
    return codUsuario;
  }
  

  /** Set codUsuario */
  public void setCodUsuario(Integer codUsuario) {
    this.codUsuario = codUsuario;
  }


  /** Get notCodUsuario */
  public Integer getNotCodUsuario() {
    return notCodUsuario;
  }
  

  /** Set notCodUsuario */
  public void setNotCodUsuario(Integer notCodUsuario) {
    this.notCodUsuario = notCodUsuario;
  }

  public List<Integer> getCodUsuarioIn() {
    return codUsuarioIn;
  }
  

  /** Get codUsuario Order */
  public Boolean getCodUsuarioOrder() {
    return codUsuarioOrder;
  }

  /** Set codUsuario Order */
  public void setCodUsuarioOrder(Boolean codUsuarioOrder) {
    this.codUsuarioOrder = codUsuarioOrder;
  }




}
