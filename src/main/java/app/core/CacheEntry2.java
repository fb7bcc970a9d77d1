package app.core;


public abstract class CacheEntry2<T> implements Publisher<T> {
    public CacheEntry2(Object a0, Object a1, Object a2) {
    }

    public byte getFlags() { return 0; }
    public Object invoke(int a0, Object... a1) { return null; }
    public void subscribe(Subscriber2<? super T> a0) { }
    public static <R> R flatMap(Object a0, Object a1, Object a2) { return null; }
    public static <R> R observeOn(Object a0) { return null; }
    public static <R> R merge(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static <R> R reduce(Object a0, Object a1) { return null; }
    public static <R> R compose(Object a0, Object a1, Object a2) { return null; }
}
