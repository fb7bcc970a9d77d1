package app.core

/** A state machine that runs in the context it is given; it can be wrapped by the interceptor of that context. */
abstract class InterceptedContinuation(completion: Callback2<*>?, private val ownContext: Container?) :
    AbstractContinuationHolder(completion) {

    constructor(completion: Callback2<*>?) : this(completion, completion?.context)

    @JvmField
    var intercepted: Resumable<Any?>? = null

    override val context: Container
        get() = ownContext ?: IdentityTransform

    /** This continuation as wrapped by the interceptor of its context, made once. */
    fun intercepted(): Resumable<Any?> =
        intercepted ?: ((context.findFirst(ResumableInterceptor.KEY)?.interceptContinuation(this) ?: this)
            .also { intercepted = it })

    override fun releaseIntercepted() {
        val wrapped = intercepted
        if (wrapped != null && wrapped !== this) {
            context.findFirst(ResumableInterceptor.KEY)?.releaseInterceptedContinuation(wrapped)
        }
        intercepted = CompletedContinuation
    }

    /** Stands for a continuation that has completed, once its intercepted one is released. */
    private object CompletedContinuation : Resumable<Any?> {
        override val context: Container
            get() = throw IllegalStateException("This continuation is already complete")

        override fun resumeWith(result: Result<Any?>) {
            throw IllegalStateException("This continuation is already complete")
        }
    }
}
