/*
 * Wraps a boolean array as a zero-argument function whose result is a new iterator over that
 * array.
 */
package app.core

class BooleanArrayIterable2 constructor(val values: BooleanArray) : FunctionBase<Any?>(0), FallbackValue {
    override fun get3(): Any = values.iterator()
}
