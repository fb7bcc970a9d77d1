package app.core;


public interface MapperFunction<T, U> extends ThrowingFunction3<T, U> {
}
