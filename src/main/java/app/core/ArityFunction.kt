package app.core

/**
 * A function of some `arity`.
 */
@SinceKotlin("1.3")
interface ArityFunction<out R> : Cell<R>, Lambda<R> {

    fun invoke(vararg args: Any?): R
}
