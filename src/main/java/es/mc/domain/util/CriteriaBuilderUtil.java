/*
 * Static helpers for building JPA Criteria queries. Most helpers append zero or one predicate to a
 * list the caller owns, and they add nothing when the filter value is null, false or empty, so a
 * caller can pass every optional filter and combine the list afterwards. The ordering helpers
 * record a path expression in a caller list and register the sort by attribute name on an
 * AbstractJpa2QueryEntity. The parent helpers join or fetch a related entity and hand the joined
 * node to the parent query entity's addCriteria or addFetch, so nested criteria and fetch chains
 * are built recursively.
 */
package es.mc.domain.util;

import es.mc.domain.exception.ApplicationException;
import es.mc.domain.query.utils.AbstractJpa2QueryEntity;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Fetch;
import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.From;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.metamodel.SingularAttribute;

import org.apache.commons.lang3.StringUtils;

public class CriteriaBuilderUtil {

	/**
	 * Only static members exist, so the class is never instantiated.
	 */
	private CriteriaBuilderUtil() {

	}

	/**
	 * Adds attribute = value only when value is non-null, so a null filter means no restriction
	 * rather than IS NULL; use addRestrictionIsNull for that.
	 */
	public static <E extends Serializable, T> void addRestrictionEq(List<Predicate> predicateList, T value, CriteriaBuilder criteriaBuilder, From<?, E> root, SingularAttribute<E, T> attribute) {
		if (value != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.equal(path, value);
			predicateList.add(condition);
		}
	}

	/**
	 * Same null-skipping rule as addRestrictionEq but uses <>. In SQL, rows whose column is NULL
	 * are not matched by <> either.
	 */
	public static <E extends Serializable, T> void addRestrictionNotEq(List<Predicate> predicateList, T value, CriteriaBuilder criteriaBuilder, From<?, E> root, SingularAttribute<E, T> attribute) {
		if (value != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.notEqual(path, value);
			predicateList.add(condition);
		}
	}

	/**
	 * Builds an equal, not-equal or LIKE predicate on a text column, depending on comparator. With
	 * ignoreCase, both sides are lowered: the value in Java by toLowerCase and the column by SQL
	 * LOWER. So 'AbC' with CONTAINS becomes lower(col) like '%abc%'.
	 */
	public static <E extends Serializable> void addTextRestriction(List<Predicate> predicateList, String value, CriteriaBuilder criteriaBuilder, From<?, E> root, SingularAttribute<E, String> attribute, TextComparator comparator, boolean ignoreCase) {
		if (value != null) {

			Expression<String> path = root.get(attribute);
			String criterionField = ignoreCase ? value.toLowerCase() : value;

			if (ignoreCase) {
				path = criteriaBuilder.lower(path);
			}
			Predicate condition = null;
			// Identity comparison is enough for enum constants. Every comparator other than these
			// two goes to the LIKE branch and gets its pattern from getMatchedMode.
			if (comparator == TextComparator.EQUALS) {
				condition = criteriaBuilder.equal(path, criterionField);
			} else if (comparator == TextComparator.NOT_EQUALS) {
				condition = criteriaBuilder.notEqual(path, criterionField);
			} else {
				condition = criteriaBuilder.like(path, getMatchedMode(criterionField, comparator));
			}
			predicateList.add(condition);
		}
	}

	/**
	 * Each bound is independent: only min gives col >= min, only max gives col <= max, and both
	 * give two predicates that bound the column inclusively when combined with AND. Both null adds
	 * nothing.
	 */
	public static <E extends Serializable, T extends Comparable<? super T>> void addRestrictionComparableRange(List<Predicate> predicateList, T valueMin, T valueMax, CriteriaBuilder criteriaBuilder,
			From<?, E> root, SingularAttribute<E, T> attribute) {
		if (valueMin != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.greaterThanOrEqualTo(path, valueMin);
			predicateList.add(condition);
		}
		if (valueMax != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.lessThanOrEqualTo(path, valueMax);
			predicateList.add(condition);
		}
	}

	/**
	 * Like addRestrictionComparableRange, but the lower bound also accepts NULL in the column.
	 * With min 10, rows holding null or 15 pass and 5 fails, while the upper bound still excludes
	 * nulls.
	 */
	public static <E extends Serializable, T extends Comparable<? super T>> void addRestrictionComparableRangeVigencia(List<Predicate> predicateList, T valueMin, T valueMax, CriteriaBuilder criteriaBuilder,
			From<?, E> root, SingularAttribute<E, T> attribute) {
		if (valueMin != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.or(criteriaBuilder.greaterThanOrEqualTo(path, valueMin), criteriaBuilder.isNull(path));
			predicateList.add(condition);
		}
		if (valueMax != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.lessThanOrEqualTo(path, valueMax);
			predicateList.add(condition);
		}
	}

	/**
	 * Numeric form of the range helper. It uses ge and le, which CriteriaBuilder offers for Number
	 * expressions, and follows the same rule that a null bound is skipped.
	 */
	public static <E extends Serializable, T extends Number> void addRestrictionNumberRange(List<Predicate> predicateList, T valueMin, T valueMax, CriteriaBuilder criteriaBuilder, From<?, E> root,
			SingularAttribute<E, T> attribute) {
		if (valueMin != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.ge(path, valueMin);
			predicateList.add(condition);
		}
		if (valueMax != null) {
			Expression<T> path = root.get(attribute);
			Predicate condition = criteriaBuilder.le(path, valueMax);
			predicateList.add(condition);
		}
	}

	/**
	 * values must be non-null, and an empty collection adds nothing rather than an empty IN list.
	 * Each element is appended to the same In predicate, so {1,2,3} yields col IN (1,2,3).
	 */
	public static <E extends Serializable, T> void addRestrictionIn(List<Predicate> predicateList, Collection<T> values, CriteriaBuilder criteriaBuilder, From<?, E> root, SingularAttribute<E, T> attribute) {
		if (values.size() > 0) {
			CriteriaBuilder.In<T> condition = criteriaBuilder.in(root.get(attribute));
			for (T value : values) {
				condition = condition.value(value);
			}
			predicateList.add(condition);
		}
	}

	/**
	 * With flag false nothing is added; with true, only rows whose attribute is NULL match.
	 */
	public static <E extends Serializable, T> void addRestrictionIsNull(List<Predicate> predicateList, boolean flag, CriteriaBuilder criteriaBuilder, From<?, E> root, SingularAttribute<E, T> attribute) {
		if (flag) {
			Predicate condition = criteriaBuilder.isNull(root.get(attribute));
			predicateList.add(condition);
		}
	}

	public static <E extends Serializable, T> void addRestrictionIsNotNull(List<Predicate> predicateList, boolean flag, CriteriaBuilder criteriaBuilder, From<?, E> root, SingularAttribute<E, T> attribute) {
		if (flag) {
			Predicate condition = criteriaBuilder.isNotNull(root.get(attribute));
			predicateList.add(condition);
		}
	}

	/**
	 * A null order skips sorting entirely. Otherwise the path goes into the caller's expressions
	 * list and the attribute name is registered on query, ASC for true and DESC for false.
	 */
	public static <E extends Serializable, T> void addOrder(// NO_UCD
			AbstractJpa2QueryEntity<E> query, Boolean order, From<?, E> root, SingularAttribute<E, T> attribute, List<Expression<?>> expressions) {

		if (order != null) {
			Expression<T> expOrder = root.get(attribute);
			expressions.add(expOrder);
			if (order) {
				query.addOrder(attribute.getName(), OrderType.ASC);
			} else {
				query.addOrder(attribute.getName(), OrderType.DESC);
			}
		}
	}

	/**
	 * Sorts by a property of a related entity. The key given to query is 'parent.child', so
	 * attribute customer with child name gives customer.name, while the expression recorded is the
	 * parent path itself.
	 */
	public static <E extends Serializable, K extends Serializable, T> void addOrderChild(// NO_UCD
			AbstractJpa2QueryEntity<E> query, Boolean order, From<?, E> root, SingularAttribute<E, K> attribute, SingularAttribute<K, T> attributeChild, List<Expression<?>> expressions) {

		if (order != null) {
			Expression<K> expOrder = root.get(attribute);
			expressions.add(expOrder);
			if (order) {
				query.addOrder(attribute.getName() + "." + attributeChild.getName(), OrderType.ASC);
			} else {
				query.addOrder(attribute.getName() + "." + attributeChild.getName(), OrderType.DESC);
			}
		}
	}

	/**
	 * Always inner-joins the parent, so root rows without a parent are dropped even if parentValue
	 * adds no predicates. parentValue then appends its own predicates to the same list against the
	 * joined path.
	 */
	public static <E extends Serializable, P extends Serializable> void addParentWithoutIdRestriction(List<Predicate> predicateList, AbstractJpa2QueryEntity<P> parentValue, CriteriaBuilder criteriaBuilder,
			CriteriaQuery<?> criteriaQuery, From<?, E> root, SingularAttribute<E, P> parentAttribute, boolean useOrder) {

		// join parent
		Join<E, P> parentJoin = root.join(parentAttribute, JoinType.INNER);
		// process parent

		parentValue.addCriteria(criteriaBuilder, criteriaQuery, parentJoin, predicateList, false, useOrder);

	}

	/**
	 * There is no null check here; parentValue is passed straight to equal against the parent
	 * path.
	 */
	public static <E extends Serializable, P extends Serializable> void addParentWithIdRestriction(List<Predicate> predicateList, P parentValue, CriteriaBuilder criteriaBuilder, From<?, E> root,
			SingularAttribute<E, P> parentAttribute) {
		Path<P> parentPath = root.get(parentAttribute);
		Predicate parentCondition = criteriaBuilder.equal(parentPath, parentValue);
		predicateList.add(parentCondition);
	}

	/**
	 * Fetches the parent only when useFetch is set and a join kind is chosen. Inner wins if both
	 * flags are true, and neither flag adds nothing. Fetching cannot be combined with selected
	 * fields, so hasSelectFields throws ApplicationException. A non-null parentValue adds its own
	 * fetches under the new Fetch node.
	 */
	public static <E extends Serializable, P extends Serializable> void addFetch(FetchParent<?, E> fetch, boolean useFetch, AbstractJpa2QueryEntity<P> parentValue, SingularAttribute<E, P> parentAttribute,
			boolean isInnerJoin, boolean isLeftJoin, boolean hasSelectFields) {
		if (useFetch && isInnerJoin) {
			if (hasSelectFields) {
				throw new ApplicationException("cannot make inner join selected fields");
			}
			Fetch<E, P> parentFetch = fetch.fetch(parentAttribute, JoinType.INNER);
			if (parentValue != null) {
				parentValue.addFetch(parentFetch, useFetch);
			}

		} else if (useFetch && isLeftJoin) {
			if (hasSelectFields) {
				throw new ApplicationException("cannot make left join selected fields");
			}
			Fetch<E, P> parentFetch = fetch.fetch(parentAttribute, JoinType.LEFT);
			if (parentValue != null) {
				parentValue.addFetch(parentFetch, useFetch);
			}
		}
	}

	/**
	 * Wraps the value in % for LIKE: 'abc' gives 'abc%' for STARTS_WITH, '%abc%' for CONTAINS and
	 * '%abc' for ENDS_WITH. Other comparators return it unchanged, and a null value returns null.
	 */
	private static String getMatchedMode(String fieldValue, TextComparator comparator) {
		String result = fieldValue;
		if (fieldValue != null) {
			switch (comparator) {
			case STARTS_WITH:
				result = fieldValue + "%";
				break;
			case CONTAINS:
				result = "%" + fieldValue + "%";
				break;
			case ENDS_WITH:
				result = "%" + fieldValue;
				break;
			default:
				break;
			}
		}
		return result;
	}

	/**
	 * Walks a dotted property path from root, so 'customer.address.city' becomes
	 * root.get("customer").get("address").get("city"). StringUtils.split drops empty tokens, so an
	 * empty string returns root unchanged.
	 */
	public static Path<?> getExpressionPath(Path<?> root, String expression) {
		String[] parts = StringUtils.split(expression, ".");
		Path<?> current = root;
		for (int i = 0; i < parts.length; i++) {
			current = current.get(parts[i]);
		}
		return current;
	}
}
