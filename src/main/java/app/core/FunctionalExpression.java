package app.core;

/** An expression over values of type V that functions can be applied to (ValueSource2 named it FieldDescriptor<V>). */
public interface FunctionalExpression<V> {
}
