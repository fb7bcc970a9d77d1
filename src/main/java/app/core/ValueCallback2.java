/*
 * Combines Dispatch80 and ValueSupplier without adding members.
 */
package app.core;

public interface ValueCallback2<T> extends Dispatch80, ValueSupplier<T> {

}
