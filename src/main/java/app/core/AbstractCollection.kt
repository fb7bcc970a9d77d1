package app.core

/** The library's read-only abstract collection as the obfuscator left it: with the added dispatch entry. */
abstract class AbstractCollection<E> : kotlin.collections.AbstractCollection<E>() {
    open fun dispatch(selector: Int, vararg args: Any?): Any? = null
}
