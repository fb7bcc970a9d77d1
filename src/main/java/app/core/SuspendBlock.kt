package app.core

/** The state machine of a suspending lambda of [arity] parameters. */
abstract class SuspendBlock(private val arity: Int, completion: Callback2<*>?) :
    InterceptedContinuation(completion), Lambda<Any?> {

    override fun getArity(): Int = arity

    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchOverride(selector, *args)
}
