package app.core;


public interface ErrorListener {
    default void onNext2(Object a0) { }
    default void onError2(Throwable a0) { }
    default void onComplete2() { }
    default void dispose() { }
    default void onTimeout(long a0) { }
    default Object invoke(int a0, Object... a1) { return null; }
}
