/*
 * Adds get3 and a raw selector-based dispatchCall to TypedFunction.
 */
package app.core

public interface ValueSupplier2<out R> : TypedFunction<R> {
    public fun get3(): R

    public fun dispatchCall(selector: Int, vararg arguments: Any?): Any?
}
