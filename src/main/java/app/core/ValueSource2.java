package app.core;

public interface ValueSource2<V> extends ValueHolder6<V>, FunctionalExpression<V>, ValueSource4<ValueSource2<V>>, QueryBuilder2<DualBiMap<? extends ValueHolder6<V>, ?>, V> {

    /** The condition "this = value". */
    DualBiMap<? extends ValueHolder6<V>, V> equalTo(V value);

    /** The condition "this != value". */
    default DualBiMap<? extends ValueHolder6<V>, ?> notEqualTo(V value) {
        return notEqual(value);
    }

    /** Leaves out the rows where this equals value: "this != value". */
    default DualBiMap<? extends ValueHolder6<V>, ?> exclude(V value) {
        return notEqual(value);
    }
}
