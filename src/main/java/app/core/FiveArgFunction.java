package app.core;

public interface FiveArgFunction<T1, T2, T3, T4, T5, R> {
    R apply(T1 a1, T2 a2, T3 a3, T4 a4, T5 a5) throws Exception;

    Object dispatch80(int code, Object... args);
}
