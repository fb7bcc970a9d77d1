package app.core;

/**
 * A function of four arguments: R apply(T1, T2, T3, T4).
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <T3> the third argument type
 * @param <T4> the fourth argument type
 * @param <R>  the return type
 */
public interface QuadFunction<T1, T2, T3, T4, R> {

    /**
     * Applies the function on its arguments and returns a result.
     *
     * @param v1 the value of the first parameter
     * @param v2 the value of the second parameter
     * @param v3 the value of the third parameter
     * @param v4 the value of the fourth parameter
     * @return the return value
     * @throws Exception if something happens
     */
    R apply(T1 v1, T2 v2, T3 v3, T4 v4) throws Exception;
}
