/*
 * A function type whose apply may throw any exception; its three dispatch defaults return null
 * until an implementer overrides them.
 */
package app.core;

public interface ThrowingFunction3<T, R> {
    R apply(T t) throws Exception;

    default Object invokeDispatch(int i, Object... objArr) {
        return null;
    }

    default Object einvokeImpl(int id, Object... args) {
        return null;
    }

    default Object op43(int id, Object... args) {
        return null;
    }
}
