package app.core

import java.io.Serializable

/** The empty coroutine context: it holds no element. */
object IdentityTransform : Container, Serializable {
    @JvmField
    val IDENTITY: Container = this

    override fun <E : Node2> findFirst(query: Query2<E>): E? = null

    override fun <R> fold(initial: R, operation: Combiner<in R, in Node2, out R>): R = initial

    override fun filter(query: Query2<*>): Container = this

    override fun merge(other: Container): Container = other

    override fun dispatch(code: Int, vararg args: Any?): Any? = null

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"

    private fun readResolve(): Any = IdentityTransform
}
