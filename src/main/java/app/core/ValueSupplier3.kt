package app.core

import kotlin.SinceKotlin

interface ValueSupplier3<V> : TaskHandle<V>, ValueSupplier2<V> {
    fun get(): V

    override fun dispatch(id: Int, vararg args: Any?): Any?

    fun getSnapshot(): Snapshot<V>

    @SinceKotlin("1.1")
    fun peek(): Any?
}
