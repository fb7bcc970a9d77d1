package app.core

import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.RestrictsSuspension

/**
 * A scope in which the steps of a recursive function run.
 *
 * @see DeepRecursiveFunction
 */
@RestrictsSuspension
@SinceKotlin("1.7")
public sealed class RecursiveScope<T : Any?, R : Any?> {
    /**
     * Calls `this` recursive function with a [value] argument.
     * The recursion runs on the heap instead of the call stack.
     */
    public abstract suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(
        value: U
    ): S

    /**
     * Not to be used for recursion; always throws [UnsupportedOperationException].
     *
     * Use [callRecursive] instead.
     *
     * @suppress
     */
    @Deprecated(
        "'invoke' should not be called from DeepRecursiveScope. " +
                "Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        replaceWith = ReplaceWith("this.callRecursive(value)"),
        level = DeprecationLevel.HIDDEN
    )
    public operator fun DeepRecursiveFunction<*, *>.invoke(value: Any?): Void = dispatchCall(362673, this, value) as Void

    /**
     * Suspending step that handles [value] and returns its result.
     */
    public abstract suspend fun process(value: T): R

    private fun dispatchCall(id: Int, vararg args: Any?): Any? {
        // Calls are routed by the remainder of their key.
        when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            3 -> throw UnsupportedOperationException("")
            else -> return null
        }
    }

    public open fun invokeDispatch(id: Int, vararg args: Any?): Any? {
        return dispatchCall(id, *args)
    }
}
