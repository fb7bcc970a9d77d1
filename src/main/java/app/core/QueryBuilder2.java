/*
 * Declares the conditions a query builder of type Q offers for values of type V: comparison,
 * range, membership, pattern match and null tests. Each returns Object, and most come in overloads
 * taking either a plain value or a ValueHolder6 expression. The default methods add typed names
 * over some of these and cast the raw result to Q, so an implementation must return a Q from each
 * method they wrap.
 */
package app.core;

import java.util.Collection;

public interface QueryBuilder2<Q, V> {
    Object eq(V v);

    Object isLessThan(ValueHolder6<V> expression);

    Object betweenValues(V v, V v2);

    Object within(V v, Object... objArr);

    Object notNullValue();

    Object dispatch(int i, Object... objArr);

    Object ne(V v);

    Object gt(V v);

    Object isEqual(ValueHolder6<V> expression);

    Object within(Deferred2<?> deferred2);

    Object isGreaterThan(V v);

    Object isLessThan(V v);

    Object notWithin(V v, Object... objArr);

    Object lt(V v);

    Object isGreaterThanOrEqual(ValueHolder6<V> expression);

    Object ne(ValueHolder6<V> expression);

    Object isNotEqual(ValueHolder6<V> expression);

    Object isNotEqual(V v);

    Object notWithin(Collection<V> collection);

    Object lte(V v);

    Object isEqual(V v);

    Object lte(ValueHolder6<V> expression);

    Object isGreaterThan(ValueHolder6<V> expression);

    Object lt(ValueHolder6<V> expression);

    Object notMatches(String str);

    Object isLessThanOrEqual(ValueHolder6<V> expression);

    Object isLessThanOrEqual(V v);

    Object notWithin(Deferred2<?> deferred2);

    Object within(Collection<V> collection);

    Object matches(String str);

    Object isNullValue();

    Object gte(ValueHolder6<V> expression);

    Object gte(V v);

    Object gt(ValueHolder6<V> expression);

    Object eq(ValueHolder6<V> expression);

    Object isGreaterThanOrEqual(V v);

    // the conditions as the query callers name them, typed
    default Q distinct() {
        // Returns the notNullValue condition, not a separate distinct clause, and the cast to Q is
        // unchecked.
        return (Q) notNullValue();
    }

    default Q clearWhere() {
        // Returns the isNullValue condition cast to Q; it does not remove earlier conditions.
        return (Q) isNullValue();
    }

    default Q whereIn(Collection<V> collection) {
        return (Q) within(collection);
    }

    default Q whereAny(ValueHolder6<V> expression) {
        // Builds an equality condition against the expression, the same one eq(expression)
        // returns.
        return (Q) eq(expression);
    }

    default Q selectById(V v) {
        return (Q) eq(v);
    }
}
