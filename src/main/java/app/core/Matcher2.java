/*
 * A single-method predicate over T, whose three selector-based hooks all return null unless an
 * implementation overrides them.
 */
package app.core;

public interface Matcher2<T> {
    boolean matches(T t);

    default Object dispatch(int i, Object... args) {
        return null;
    }

    default Object call(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
