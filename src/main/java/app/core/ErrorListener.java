package app.core;


public interface ErrorListener {
    default void dispose() { }
    default void onTimeout(long a0) { }
    default Object invoke(int a0, Object... a1) { return null; }
}
