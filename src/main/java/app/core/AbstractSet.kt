package app.core

/** The library's read-only abstract set as the obfuscator left it: with the added dispatch entry. */
abstract class AbstractSet<E> : kotlin.collections.AbstractSet<E>() {
    open fun dispatch(selector: Int, vararg args: Any?): Any? = null
}
