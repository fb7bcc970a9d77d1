package app.core;

public interface ThrowingFunction3<T, R> {
    R apply(T t) throws Exception;

    default Object invokeDispatch(int i, Object... objArr) {
        return null;
    }
}
