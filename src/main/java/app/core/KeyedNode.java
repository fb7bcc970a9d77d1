/*
 * Keyed tree node exposing its non-null key, its children, and a child lookup by key.
 */
package app.core;

import androidx.annotation.NonNull;

public interface KeyedNode<E extends KeyedNode, T> extends Marker16 {
    Object dispatch(int i, Object... objArr);

    DualBiMap<? extends ValueHolder6<T>, ?> findChild(T t);

    DualBiMap<? extends ValueHolder6<T>, ?> getChildren();

    @NonNull
    T getKey();
}
