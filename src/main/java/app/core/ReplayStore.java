package app.core;

/**
 * The items a replaying subject keeps, replayed to each subscriber from its own position. The two
 * buffers name some operations differently: each pair below hands on to the other, and an
 * implementer writes one of each pair.
 */
public interface ReplayStore<T> {
    void add(T value);

    int size();

    T getValue();

    /** Adds the terminal notification (completion or error) as the last item. */
    default void putLast(Object notification) {
        onNext(notification);
    }

    default void onNext(Object notification) {
        putLast(notification);
    }

    /** Replays the items the subscription has not had yet. */
    default void replay(ReplaySubscription<T> rs) {
        subscribe(rs);
    }

    default void subscribe(ReplaySubscription<T> rs) {
        replay(rs);
    }

    /** The items kept, in the given array or in a new one of its type. */
    default T[] copyInto(T[] array) {
        return toArray(array);
    }

    default T[] toArray(T[] array) {
        return copyInto(array);
    }

    default Object invoke(int a0, Object... a1) { return null; }
    default <R> R terminate() { return null; }
}
