/*
 * Pairs a StateNode type with a model type: look up, create or bind nodes for a model, with
 * ResultCallback8 listeners.
 */
package app.core;

public interface NamedSlot<T extends StateNode, M> {

    T getValue();

    void setListener(ResultCallback8 listener);

    T lookup(M model);

    T create(M model);

    Item getContext();

    String getName();

    void bind(T node, M model);

    void removeListener(ResultCallback8 detachable);

    Object dispatchAny(int i, Object... params);
}
