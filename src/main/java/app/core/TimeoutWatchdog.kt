package app.core

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

open class TimeoutWatchdog : PlayerState4() {
    /** True if this node is currently in the queue.  */
    @JvmField
    var inQueue: Boolean = false

    /**
     * The next node in the watchdog queue; null if this node is not currently
     * in the queue.
     */
    @JvmField
    var next: TimeoutWatchdog? = null

    /** The scheduled timeout for this node, if scheduled. */
    @JvmField
    var timeoutAt: Long = 0L

    /**
     * Returns an [InterruptedIOException] for an operation that timed out,
     * with [cause] as its cause when it is non-null.
     * Subclasses may override this to provide a more specific exception.
     */
    open fun newTimeoutException(cause: IOException?): IOException {
        val e = InterruptedIOException("")
        if (cause != null) {
            e.initCause(cause)
        }
        return e
    }

    /** Returns `sink` wrapped with this timeout. */
    fun sink(sink: ByteSource): ByteSource {
        return WrappedSource2(this, sink)
    }

    /** Returns `source` wrapped with this timeout. */
    fun source(source: FileOutput): FileOutput {
        return TimeoutFileOutput(this, source)
    }

    /** Enters the timed section: schedules this node in the watchdog queue. */
    open fun enter() {
        cancelTimeout()
    }

    /** Leaves the timed section and throws when the timeout fired. */
    fun exit() {
        exit(true)
    }

    /** Leaves the timed section and throws when the timeout fired (the name the stream sinks use). */
    fun createTimeout() {
        exit(true)
    }

    /** Called on the watchdog thread when the timeout fires; does nothing by default. */
    open fun timedOut() {
    }

    /**
     * Leaves the timed section. Throws the exception from [newTimeoutException]
     * if the timeout fired and [throwOnTimeout] is true.
     */
    fun exit(throwOnTimeout: Boolean) {
        if (isTimedOut() && throwOnTimeout) {
            throw newTimeoutException(null)
        }
    }

    /**
     * Schedules this node in the watchdog queue, ordered by the time left until
     * it fires. Does nothing when there is neither a timeout nor a deadline;
     * throws if the node is already queued.
     */
    fun cancelTimeout() {
        if (!inQueue) {
            val timeoutNanos = this.timeoutNanos
            val hasDeadline = deadlineNanoTime != 0L
            if (timeoutNanos == 0L && !hasDeadline) {
                return
            }
            inQueue = true
            synchronized(TimeoutWatchdog::class.java) {
                // The queue starts with a sentinel node and its watchdog thread.
                if (queueHead == null) {
                    queueHead = TimeoutWatchdog()
                    WatchdogThread().start()
                }
                val now = System.nanoTime()
                if (timeoutNanos != 0L && hasDeadline) {
                    val min = Math.min(timeoutNanos, deadlineNanoTime - now)
                    timeoutAt = min + now
                } else if (timeoutNanos != 0L) {
                    timeoutAt = timeoutNanos + now
                } else {
                    if (!hasDeadline) {
                        throw AssertionError()
                    }
                    timeoutAt = deadlineNanoTime
                }
                val remainingNanos = timeoutAt - now
                var prev = queueHead!!
                while (prev.next != null) {
                    val following = prev.next!!
                    if (remainingNanos < following.timeoutAt - now) {
                        break
                    }
                    prev = prev.next!!
                }
                next = prev.next
                prev.next = this
                // Wake the watchdog when this node became the first one to fire.
                if (prev === queueHead) {
                    (TimeoutWatchdog::class.java as java.lang.Object).notify()
                }
            }
            return
        }
        throw IllegalStateException("")
    }

    /**
     * Leaves the timed section. Returns [throwable] if the timeout did not
     * fire, else a timeout exception caused by it.
     */
    fun wrapTimeout(throwable: IOException): IOException {
        if (!isTimedOut()) {
            return throwable
        }
        return newTimeoutException(throwable)
    }

    /**
     * Unschedules this node if it is queued and returns the queue's result;
     * returns false when the node was not queued.
     */
    fun isTimedOut(): Boolean {
        var timedOut = false
        if (inQueue) {
            inQueue = false
            timedOut = WaiterQueue.unlink(waiters, this)
        }
        return timedOut
    }

    companion object {

        @JvmField
        val IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        @JvmField
        val IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS)

        /**
         * The node at the head of the queue; guarded by the lock on this class.
         */
        @JvmField
        var queueHead: TimeoutWatchdog? = null

        /** The node at the head of the queue. */
        @JvmStatic
        fun headNode(): TimeoutWatchdog? = queueHead

        /** Used to unschedule nodes from the queue. */
        @JvmField
        val waiters = WaiterQueue(null)
        const val SEGMENT_SIZE = 64 * 1024
    }
}
