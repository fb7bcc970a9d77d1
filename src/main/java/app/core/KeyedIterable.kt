/*
 * Pairs iteration over elements with a way to derive each element's key.
 */
package app.core

@SinceKotlin("1.1")
interface KeyedIterable<T, K> {

    operator fun iterator(): Iterator<T>
    fun keyOf(element: T): K
}
