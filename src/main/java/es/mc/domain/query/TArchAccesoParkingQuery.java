/*
 * Criteria query object for TArchAccesoParking that declares no filterable fields and adds no
 * restrictions or fetch joins. Its addCriteria only makes sure a predicate list exists and, when
 * it created that list, sets the where clause from it.
 */
package es.mc.domain.query;

import es.mc.domain.entidades.TArchAccesoParking;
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
* Query object for {@link TArchAccesoParking}.
*/
public	class	TArchAccesoParkingQuery	extends	AbstractJpa2QueryEntity<TArchAccesoParking>	{

	private	static	final	long	serialVersionUID	=	1L;


	/**
	 * Static set shared by every instance and consulted by validateField.
	 */
	private	static	final	Set<String>	FIELD_NAMES_SET	=	new	HashSet<String>();

	/**
	 * Throws ApplicationException with no code for a null identifier or one missing from the set;
	 * returns silently otherwise.
	 */
	public void validateField(String idField)	{
		
		if	(	idField	==	null	)	{
		throw	new	ApplicationException("El campo agregado no puede ser null");
		}

		if	(	!	FIELD_NAMES_SET.contains(idField))	{
		throw	new	ApplicationException("El campo agregado no es válido: '"	+ idField	+	"'");
		}
	
	}

	@Override
	public void addCriteria(CriteriaBuilder builder, CriteriaQuery<?> criteria,	From<?,TArchAccesoParking> from, List<Predicate> predicateList, boolean fetch, boolean useOrder) {
				
		// Records whether the list came from a caller before it is replaced; later steps need
		// this, since past this point the list is never null.
		final	boolean createPredicate = (predicateList == null);
		
		// Se crea el predicateList si no se ha creado previamente
		if	(	createPredicate	)	{
		predicateList	=	new	ArrayList<Predicate>();
		}
		
		// Se asigna el predicateList a la query principal
		if	(	createPredicate	&&	predicateList.size()	>	0	)	{		
			criteria.where(predicateList
			.toArray(new Predicate[0]));		
		}
	}

	@Override
	public String toString()	{
		return	new	BeanFormatter().format(this);
	}

	@Override
	public void addFetch(FetchParent<?, TArchAccesoParking> fetch,
			boolean useFetch) {
		
	}

}
