package app.core

/**
 * A function of some `arity`.
 */
@SinceKotlin("1.3")
interface ArityFunction<out R> : Cell<R>, Lambda<R> {
    /** The arity of the function... */
    val arity: Int

    fun invoke(vararg args: Any?): R
}
