package app.core;

public interface ValueSource2<V> extends ValueHolder6<V>, FunctionalExpression<V>, ValueSource4<ValueSource2<V>>, QueryBuilder2<DualBiMap<? extends ValueHolder6<V>, ?>, V> {

    /** The condition "this = value". */
    DualBiMap<? extends ValueHolder6<V>, V> equalTo(V value);

    /** The condition "this != value". */
    default DualBiMap<? extends ValueHolder6<V>, ?> notEqualTo(V value) {
        return (DualBiMap<? extends ValueHolder6<V>, ?>) ne(value);
    }

    /** Leaves out the rows where this equals value: "this != value". */
    default DualBiMap<? extends ValueHolder6<V>, ?> exclude(V value) {
        return (DualBiMap<? extends ValueHolder6<V>, ?>) ne(value);
    }

    /** The kind of this expression (a name, an alias, a function...). */
    ExpressionKind getExpressionKind();

    /** The expression this one wraps (an alias's target), or null. */
    ValueHolder6<V> getWrapped();

    @Override
    default ValueHolder6<V> resolve() {
        return getWrapped();
    }

    /** This expression under another name. */
    Object withAlias(String alias);

    @Override
    default ValueSource2<V> lookup(String alias) {
        return (ValueSource2<V>) withAlias(alias);
    }
}
