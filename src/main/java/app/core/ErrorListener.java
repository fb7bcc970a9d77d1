package app.core;


public interface ErrorListener extends DispatchCallback {
    public static final Object success = null;
    public static final Object failure = null;
    public static final Object FAILURE = new Object();
    public static final Object DEFAULT = new Object();
    default void dispose() { }
    default void onTimeout(long a0) { }
    default Object invoke(int a0, Object... a1) { return null; }
    default <R> R request(Object a0) { return null; }
    default <R> R onError2(Object a0) { return null; }
    default <R> R onError(Object a0) { return null; }
}
