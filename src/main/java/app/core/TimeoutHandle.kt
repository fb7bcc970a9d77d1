package app.core

import java.util.concurrent.atomic.AtomicReference

/**
 * A continuation resumed at most once around [delegate]: [result] gives the value it was resumed with
 * before, or [SuspendMarker.SUSPENDED], after which a later resumption goes on to [delegate].
 */
class TimeoutHandle<T>(private val delegate: Resumable<T>) : Resumable<T> {
    private val state = AtomicReference<Any?>(UNDECIDED)

    override val context: Container
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        while (true) {
            val current = state.get()
            when {
                current === UNDECIDED -> if (state.compareAndSet(UNDECIDED, result)) return
                current === SuspendMarker.SUSPENDED -> if (state.compareAndSet(SuspendMarker.SUSPENDED, RESUMED)) {
                    delegate.resumeWith(result)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    /** The value resumed with, its failure thrown, or [SuspendMarker.SUSPENDED] while it has none. */
    fun result(): Any? {
        var current = state.get()
        if (current === UNDECIDED) {
            if (state.compareAndSet(UNDECIDED, SuspendMarker.SUSPENDED)) return SuspendMarker.SUSPENDED
            current = state.get()
        }
        if (current === RESUMED) return SuspendMarker.SUSPENDED
        if (current is Result<*>) return current.getOrThrow()
        return current
    }

    private companion object {
        val UNDECIDED = Any()
        val RESUMED = Any()
    }
}
