package app.core;


public interface MapperFunction<T, U> {
}
