package app.core

import java.util.AbstractSet

@SinceKotlin("1.1")
abstract class AbstractSizedSet<E>() : AbstractSet<E>(), SetLike {

    /**
     * 要素数を返します。
     */
    abstract val elementCount: Int

    final override val size: Int
        get() = elementCount

    abstract override fun add(element: E): Boolean

    // the dispatch its subclasses hand unknown codes to
    open fun dispatch(id: Int, vararg args: Any?): Any? = null
}
