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
 * Query object for {@link TUsuario}.
 */
public class TDatosColectivoQuery extends AbstractJpa2QueryEntity<TUsuario> {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds CODCOLECTIVO, added in the static block; validateField accepts only identifiers in
	 * this set.
	 */
	private static final Set<String> FIELD_NAMES_SET = new HashSet<>();

	public static final String CODCOLECTIVO = "codColectivo";

	private Integer codColectivo;
	private Integer notCodColectivo;
	/**
	 * Final and created empty, with no setter: callers add codes through getCodColectivoIn, and
	 * the list is handed to addRestrictionIn as it stands.
	 */
	private final List<Integer> codColectivoIn = new ArrayList<Integer>(0);
	private Boolean codColectivoOrder;

	/* Add fields to list FIELD_NAMES_SET */
	static {
		FIELD_NAMES_SET.add(CODCOLECTIVO);
	}

	/**
	 * Validate field identifier. Test query field is valid.
	 */
	public void validateField(String idField) {

		if (idField == null) {
			throw new ApplicationException("El campo agregado no puede ser null");
		}

		if (!FIELD_NAMES_SET.contains(idField)) {
			throw new ApplicationException("El campo agregado no es válido: '" + idField + "'");
		}
	}

	@Override
	public void addCriteria(CriteriaBuilder builder, CriteriaQuery<?> criteria, From<?, TUsuario> from,
			List<Predicate> predicateList, boolean fetch, boolean useOrder) {
		
		// A null list means this call builds the top-level where clause and ordering; a supplied
		// list means the predicates go into the caller's list.
		final	boolean createPredicate = (predicateList == null);
		
		// Local to this call, so order entries reach the query only through applyOrder below.
		List<Expression<?>> orderList = new ArrayList<Expression<?>>();
		// Se crea el predicateList si no se ha creado previamente
		if	(	createPredicate	)	{
		predicateList	=	new	ArrayList<Predicate>();
		}

		// All three restrictions target the same attribute, and the top-level where ANDs them;
		// e.g. codColectivo = 5 together with codColectivo in (5, 7) matches only 5.
		CriteriaBuilderUtil.addRestrictionEq(predicateList, codColectivo, builder, from, TUsuario_.codColectivo);
		CriteriaBuilderUtil.addRestrictionNotEq(predicateList, notCodColectivo, builder, from, TUsuario_.codColectivo);
		CriteriaBuilderUtil.addRestrictionIn(predicateList, codColectivoIn, builder, from, TUsuario_.codColectivo);
		CriteriaBuilderUtil.addOrder(this, codColectivoOrder, from, TUsuario_.codColectivo, orderList);
		
		// Se asigna el predicateList a la query principal
		if	(	createPredicate	&&	predicateList.size()	>	0	)	{		
			criteria.where(predicateList
			.toArray(new Predicate[0]));		
		}
		// Ordering is applied only for the top-level call; with a caller-supplied list, the
		// entries collected in orderList are dropped when the method returns.
		if (createPredicate) {
			applyOrder(criteria, builder, orderList);
		}

	}

	@Override
	public String toString() {
		return new BeanFormatter().format(this);
	}

	@Override
	public void addFetch(FetchParent<?, TUsuario> fetch, boolean useFetch) {
		
	}



	/**
	* 
	* @return Integer codColectivo
	*/
	public Integer getCodColectivo() {
		return codColectivo;
	}

	/**
	* 
	* @param codColectivo
	*/
	public void setCodColectivo(Integer codColectivo) {
		this.codColectivo = codColectivo;
	}

	/**
	* 
	* @return Integer notCodColectivo
	*/
	public Integer getNotCodColectivo() {
		return notCodColectivo;
	}

	/**
	* 
	* @param notCodColectivo
	*/
	public void setNotCodColectivo(Integer notCodColectivo) {
		this.notCodColectivo = notCodColectivo;
	}

	/**
	* 
	* @return List<Integer> codColectivoIn
	*/
	public List<Integer> getCodColectivoIn() {
		// Returns the field's own list, so adding to it changes the in-list filter.
		return this.codColectivoIn;
	}

	/**
	* 
	* @return Boolean codColectivoOrder
	*/
	public Boolean getCodColectivoOrder() {
		return codColectivoOrder;
	}

	/**
	* 
	* @param codColectivoOrder
	*/
	public void setCodColectivoOrder(Boolean codColectivoOrder) {
		this.codColectivoOrder = codColectivoOrder;
	}

}
