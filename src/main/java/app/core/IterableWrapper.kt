package app.core

/**
 * Función que devuelve el iterador del Iterable envuelto
 */
class IterableWrapper(
    @JvmField val source: Iterable<*>
) : LambdaBase(0), ValueSupplier2<Any> {
    
    override fun get3(): Any {
        return source.iterator()
    }

    override fun dispatchCall(selector: Int, vararg arguments: Any?): Any? = null
}
