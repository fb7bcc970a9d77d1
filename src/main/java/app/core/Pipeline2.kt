package app.core

import java.util.concurrent.atomic.AtomicReference

/** A continuation resumed at most once (Kotlin's SafeContinuation): a result that comes before the caller asks for it is kept for it, a later one resumes the delegate. */
class Pipeline2<in T>(private val delegate: Callback2<T>, initialResult: Any?) : Callback2<T> {
    private val result = AtomicReference<Any?>(initialResult)

    override val context: Container
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        while (true) {
            val current = this.result.get()
            if (current === UNDECIDED) {
                if (this.result.compareAndSet(UNDECIDED, result.getOrElse { Failure(it) })) return
            } else if (current === SuspendMarker.SUSPENDED) {
                if (this.result.compareAndSet(SuspendMarker.SUSPENDED, RESUMED)) {
                    delegate.resumeWith(result)
                    return
                }
            } else {
                throw IllegalStateException("Already resumed")
            }
        }
    }

    /** The result if it came already, else SUSPENDED (and a later result resumes the delegate). */
    fun getOrThrow(): Any? {
        var current = result.get()
        if (current === UNDECIDED) {
            if (result.compareAndSet(UNDECIDED, SuspendMarker.SUSPENDED)) return SuspendMarker.SUSPENDED
            current = result.get()
        }
        return when {
            current === RESUMED -> SuspendMarker.SUSPENDED
            current is Failure -> throw current.exception
            else -> current
        }
    }

    private class Failure(val exception: Throwable)

    private companion object {
        val UNDECIDED = Any()
        val RESUMED = Any()
    }
}
