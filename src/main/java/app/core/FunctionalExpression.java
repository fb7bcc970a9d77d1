package app.core;

/** An expression over values of type V that functions can be applied to (ValueSource2 named it FieldDescriptor<V>). */
public interface FunctionalExpression<V> {

    /** This expression in ascending order. */
    PolicyExpression<V> lenient();

    /** This expression in descending order. */
    PolicyExpression<V> strict();

    default PolicyExpression<V> ascending() {
        return lenient();
    }

    default PolicyExpression<V> descending() {
        return strict();
    }
}
