/*
 * Runs the wait step of a timeout queue kept in static fields of TimeoutWatchdog, whose nodes are
 * linked through next starting at queueHead. awaitNode sends a fixed key to dispatchWait. That
 * method either waits on the TimeoutWatchdog class monitor or removes and returns the first
 * expired node after the head. The companion adds a nullable buffer read and an unlink that
 * removes a node from the same chain under the same class lock.
 */
package app.core

class WaiterQueue() {
    /**
     * Ignores its marker and delegates to the no-argument constructor.
     */
    constructor(marker: InitMarker?) : this()

    @Throws(InterruptedException::class)
    fun awaitNode(): TimeoutWatchdog? = dispatchWait(230791) as TimeoutWatchdog?

    @Throws(InterruptedException::class)
    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchWait(key, *args)

    // Expects the caller to hold the TimeoutWatchdog class lock.
    @Throws(InterruptedException::class)
    private fun dispatchWait(key: Int, vararg args: Any?): Any? = when (key % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        1 -> {
            val oldestWaiter = TimeoutWatchdog.headNode()
            if (oldestWaiter == null) Cursors3.verify()
            // The waiter examined is the node after the head; the head itself is never returned as
            // an expired node.
            val waiterNext = oldestWaiter!!.next
            when {
                waiterNext == null -> {
                    val startedAt = System.nanoTime()
                    (TimeoutWatchdog::class.java as Object).wait(TimeoutWatchdog.IDLE_TIMEOUT_MILLIS)
                    val timedOutWaiter = TimeoutWatchdog.queueHead
                    if (timedOutWaiter == null) Cursors3.verify()
                    // The head is returned only when the queue is still empty and the full idle
                    // time has passed; an early wake-up or a newly queued node yields null.
                    if (timedOutWaiter!!.next == null && System.nanoTime() - startedAt >= TimeoutWatchdog.IDLE_TIMEOUT_NANOS) {
                        TimeoutWatchdog.queueHead
                    } else {
                        null
                    }
                }
                else -> {
                    // timeoutAt is compared against System.nanoTime, so it must come from the same
                    // clock.
                    val waitNanos = waiterNext.timeoutAt - System.nanoTime()
                    when {
                        waitNanos > 0L -> {
                            // Splits the delay into milliseconds and a sub-millisecond remainder
                            // for the two-argument wait; 2,500,000 ns becomes wait(2, 500000).
                            val millisToWait = waitNanos / 1000000L
                            (TimeoutWatchdog::class.java as Object).wait(millisToWait, (waitNanos - (1000000L * millisToWait)).toInt())
                            // Null after a timed wait means nothing was removed, since the queue
                            // may have changed while the monitor was released.
                            null
                        }
                        else -> {
                            val latestOldestWaiter = TimeoutWatchdog.queueHead
                            if (latestOldestWaiter == null) Cursors3.verify()
                            // The expired waiter is unlinked from the current head, and its own
                            // next is cleared, before it is returned.
                            latestOldestWaiter!!.next = waiterNext.next
                            waiterNext.next = null
                            waiterNext
                        }
                    }
                }
            }
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun valueOrNull(buffer: Buffer3): Int? = dispatchStatic(560494, buffer) as Int?

        @JvmStatic
        fun unlink(queue: WaiterQueue, node: TimeoutWatchdog): Boolean = dispatchStatic(402239, queue, node) as Boolean

        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? = when (key % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            4 -> {
                val print = args[0] as Buffer3
                // An empty buffer gives null; otherwise the buffer's value is returned.
                if (print.isEmpty()) null else print.value
            }
            5 -> {
                val impl = args[0] as WaiterQueue
                val node = args[1] as TimeoutWatchdog
                // Returns true when the node is no longer queued.
                synchronized(TimeoutWatchdog::class.java) {
                    // The walk compares only each node's successor, so the head itself is never
                    // unlinked; for head→A→B, unlinking B stops at A, sets A.next to B's successor
                    // and returns false.
                    var previous = TimeoutWatchdog.queueHead
                    var notFound = true
                    while (true) {
                        if (previous == null) break
                        if (previous.next == node) {
                            previous.next = node.next
                            // Clearing next detaches the removed node from the rest of the chain.
                            node.next = null
                            notFound = false
                            break
                        }
                        previous = previous.next
                    }
                    notFound
                }
            }
            else -> null
        }
    }
}
