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

    // the functions over this expression, each a new expression wrapping it
    TypedBinding<V> createBinding();

    TypedKeyValue<V> createRange(int min, int max);

    TypedValueAdapter<V> createSelect();

    ArrayTypeHandler<V> createGroup();

    TypedSource2<V> createUnion();

    TypedKey<V> createKeyNamed(String name);

    TypedKey<V> createKey();

    TypedArrayAdapter<V> createHaving();

    MergeSource<V> entrySet(String name);

    TypedAccessor<V> createLimit();

    TypedKey2<V> createIndex(int index);

    TypedKey2<V> createIndex();

    ValueAdapter<V> createValueAdapter();
}
