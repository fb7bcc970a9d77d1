package app.core;


public interface Queue2<T> extends TaskQueue7<T> {
    // these queues poll without a checked exception
    T poll();
    default boolean offerPair(T a0, T a1) { return false; }
    // TaskQueue7's two-element offer under the name the queues give it
    default boolean matches(T a0, T a1) { return offerPair(a0, a1); }
    default Object dispatch(int a0, Object... a1) { return null; }
    default boolean offerBoth(T a0, T a1) { return false; }
    default Object invoke(int a0, Object... a1) { return null; }
    default Object dispatch2(int a0, Object... a1) { return null; }
}
