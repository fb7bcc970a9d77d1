package app.core;

public interface ValueCallback2<T> extends ValueSupplier<T> {

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
