package app.core;

public interface ThrowingFunction3<T, R> {
    R apply(T t) throws Exception;

    Object invokeDispatch(int i, Object... objArr);
}
