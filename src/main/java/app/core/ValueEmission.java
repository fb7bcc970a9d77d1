package app.core;


public interface ValueEmission<T, U> {
}
