package app.core

public interface Cell<out R> {
    fun dispatch(id: Int, vararg args: Any?): Any? = null
}
