/*
 * Value source that can be turned into mutable or immutable views and offers numbered dispatch.
 */
package app.core;

public interface ChainableSource<V> extends ValueHolder6<V> {
    ChainableSource<V> asMutable();

    @Override
    ValueHolder6<V> resolve();

    StatusMode getFactory();

    PolicyKind getPolicyKind();

    ChainableSource<V> asImmutable();

    Object dispatch(int n, Object... args);
}
