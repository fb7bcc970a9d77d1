/*
 * Base for function objects that carry a fixed arity and a string form; each public member
 * forwards a fixed selector to one private dispatcher, which reduces it modulo a divisor derived
 * from DispatchKey to choose the case.
 */
package app.core

import java.io.Serializable

public abstract class FunctionBase<out R>(
    @JvmField public val arity: Int
) : Lambda<R>, Serializable {
    // Routes a selector to the matching member body.
    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x7c9f1820 xor DispatchKey.value())) {
            4716 -> {
                return ReflectionFactory.renderLambdaToString(this)
            }
            5905 -> {
                return arity
            }
            else -> return null
        }
    }

    public override fun toString(): String = dispatchInternal(37686) as String

    /**
     * Yields the arity passed to the constructor when the selector lands on that case.
     */
    override fun getArity(): Int = dispatchInternal(480673) as Int

    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInternal(selector, *args)
}
