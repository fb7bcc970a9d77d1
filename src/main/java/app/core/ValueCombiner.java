package app.core;


public interface ValueCombiner<T, U, V> {
    default <R> R combine(Object a0, Object a1) { return null; }

    @SuppressWarnings("unchecked")
    static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
