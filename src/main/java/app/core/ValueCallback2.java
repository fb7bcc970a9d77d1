package app.core;

public interface ValueCallback2<T> extends ValueSupplier<T> {
}
