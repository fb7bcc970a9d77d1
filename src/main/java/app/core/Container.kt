/*
 * Declares a contract over Node2 elements: typed lookup by query, folding with a Combiner,
 * filtering, merging and numeric-code dispatch.
 */
package app.core

@SinceKotlin("1.3")
interface Container {
    fun <E : Node2> findFirst(query: Query2<E>): E?

    fun <R> fold(initial: R, operation: Combiner<in R, in Node2, out R>): R

    fun filter(query: Query2<*>): Container

    fun merge(other: Container): Container

    fun dispatch(code: Int, vararg args: Any?): Any?
}
