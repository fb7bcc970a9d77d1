package app.core;

public interface ValueSupplier<T> {
   Object dispatch(int code, Object... args);

   T get();
}
