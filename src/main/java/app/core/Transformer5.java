package app.core;

public interface Transformer5<T,R> {
    R apply(T input);

    Object invoke(int code, Object... args);
}
