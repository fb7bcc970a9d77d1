package app.core;

public interface ValueSource2<V> extends ValueHolder6<V>, FunctionalExpression<V>, ValueSource4<ValueSource2<V>>, QueryBuilder2<DualBiMap<? extends ValueHolder6<V>, ?>, V> {
}
