package app.core;

public interface ThrowingBiFunction2<T1, T2, R> {
    default Object dispatch(int i, Object... args) {
        return null;
    }

    R apply(T1 t1, T2 t2) throws Exception;

    default Object apply(int id, Object... args) {
        return null;
    }
}
