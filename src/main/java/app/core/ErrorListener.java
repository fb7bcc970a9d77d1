package app.core;


/**
 * The parent of a timeout indicator's subscriber (TimeoutSubscriber3): told when the indicator of an
 * index fires, or fails.
 */
public interface ErrorListener {
    public static final Object success = null;
    public static final Object failure = null;
    public static final Object FAILURE = new Object();
    public static final Object DEFAULT = new Object();

    void onTimeout(long index);

    // the indicator of this index fired (the name RequestingSubscriber calls it by)
    default void request(long index) {
        onTimeout(index);
    }

    // the indicator failed
    void onError2(Throwable error);

    default Object invoke(int a0, Object... a1) { return null; }
}
