package app.core

/** The state machine of a suspending lambda of [arity] parameters that runs with the empty context. */
abstract class ContinuationImpl(private val arity: Int, completion: Callback2<*>?) :
    AbstractContinuationHolder(completion), Lambda<Any?> {

    override fun getArity(): Int = arity

    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchOverride(selector, *args)
}
