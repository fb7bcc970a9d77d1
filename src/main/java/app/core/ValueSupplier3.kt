package app.core

import kotlin.SinceKotlin

interface ValueSupplier3<V> : ValueSupplier2<V> {
    fun get(): V

    fun dispatch(id: Int, vararg args: Any?): Any?

    fun getSnapshot(): ValueSnapshot

    @SinceKotlin("1.1")
    fun peek(): Any?

    // the container the property was declared in
    fun getFuture(): ClassRef
}
