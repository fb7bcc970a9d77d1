/*
 * A three-argument function that may throw, plus a generic dispatch entry.
 */
package app.core;

public interface TriFunction<T1, T2, T3, R> {

    R apply(
            final T1 t1,
            final T2 t2,
            final T3 t3) throws Exception;

    Object dispatch(int requestCode, Object... args);

}
