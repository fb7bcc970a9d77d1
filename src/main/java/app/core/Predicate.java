/*
 * A one-method test contract that may throw checked exceptions, plus two default hooks that return
 * null.
 */
package app.core;

public interface Predicate<T> {
    default Object dispatch(int mode, Object... args) {
        return null;
    }

    boolean test(T t) throws Exception;

    default Object invoke(int id, Object... args) {
        return null;
    }
}
