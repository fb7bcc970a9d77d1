package app.core;


public interface SingleSupplier<T> {
}
