/*
 * An iteration contract whose dispatch hook answers null for any code unless overridden.
 */
package app.core

interface ElementIterable<T> {
    operator fun iterator(): Iterator<T>

    fun dispatch(code: Int, vararg args: Any?): Any? = null
}
