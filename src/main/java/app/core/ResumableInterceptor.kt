package app.core

/** The context element that wraps continuations, e.g. to resume them on another thread. */
interface ResumableInterceptor : Node2 {
    fun interceptContinuation(continuation: Resumable<Any?>): Resumable<Any?>

    fun releaseInterceptedContinuation(continuation: Resumable<*>) {
    }

    /** The key of the interceptor in a context. */
    object Key : Query2<ResumableInterceptor>

    companion object {
        @JvmField
        val KEY: Query2<ResumableInterceptor> = Key
    }
}
