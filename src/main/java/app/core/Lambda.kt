package app.core

/** A function object that knows how many parameters it takes. */
interface Lambda<out R> : Cell<R> {
    fun getArity(): Int

    fun dispatch(selector: Int, vararg args: Any?): Any?
}
