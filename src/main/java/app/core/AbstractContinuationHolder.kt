package app.core

import java.io.Serializable

/**
 * Base of the state machines of suspending code. A step ([invokeSuspend], or [resumeWith]/[resume] in the
 * classes that name it so) takes the raw result it is resumed with (a value, or a failure) and answers a value
 * or [SuspendMarker.SUSPENDED]. This base runs with the empty context.
 */
abstract class AbstractContinuationHolder(completion: Callback2<*>?) : Resumable<Any?>, Serializable {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val completion: Callback2<Any?>? = completion as Callback2<Any?>?

    override val context: Container
        get() = IdentityTransform

    open fun invokeSuspend(result: Any): Any? = resumeWith(result)

    open fun resumeWith(result: Any): Any? = resume(result)

    open fun resume(obj: Any): Any? = throw IllegalStateException("The step of $this is not overridden")

    open fun dispatchOverride(code: Int, vararg args: Any?): Any? = null

    open fun create(value: Any?, completion: Callback2<*>): Callback2<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(value: Any?, completion: Resumable<*>): Resumable<*> =
        create(value, completion as Callback2<*>) as Resumable<*>

    /** Lets go of the continuation that an interceptor made for this one; nothing to do without interception. */
    protected open fun releaseIntercepted() {
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param: Any? = result.fold({ it }, { Results.createFailure(it) })
        while (true) {
            val completion = current.completion ?: throw IllegalStateException("Continuation $current has no completion")
            val outcome: Any? = try {
                val value = current.invokeSuspend(param ?: DefaultName)
                if (value === SuspendMarker.SUSPENDED) return
                value
            } catch (exception: Throwable) {
                Results.createFailure(exception)
            }
            current.releaseIntercepted()
            if (completion is AbstractContinuationHolder) {
                current = completion
                param = outcome
            } else {
                completion.resumeWith(runCatching {
                    Results.throwOnFailure(outcome)
                    outcome
                })
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
