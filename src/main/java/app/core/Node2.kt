/*
 * Declares a container node with a query key, typed search, folding, filtering and selector
 * dispatch.
 */
package app.core

interface Node2 : Container {

	fun getKey(): Query2<*>

	override fun <E : Node2> findFirst(query: Query2<E>): E?

	override fun <R> fold(initialVal: R, combiner: Combiner<in R, in Node2, out R>): R

	override fun filter(query: Query2<*>): Container

	override fun dispatch(selector: Int, vararg args: Any?): Any?
}
