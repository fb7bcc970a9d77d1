/*
 * Supplies a value through get; the default dispatch ignores its arguments and returns null.
 */
package app.core;

public interface ValueSupplier<T> {
   default Object dispatch(int code, Object... args) {
       return null;
   }

   T get();
}
