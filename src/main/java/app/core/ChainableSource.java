package app.core;

public interface ChainableSource<V> extends ValueHolder<V> {
    ChainableSource<V> asMutable();

    @Override
    ValueHolder<V> resolve();

    ValueFactory getFactory();

    PolicyKind getPolicyKind();

    ChainableSource<V> asImmutable();

    Object dispatch(int n, Object... args);
}
