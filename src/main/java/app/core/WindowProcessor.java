package app.core;


public interface WindowProcessor<T> {
}
