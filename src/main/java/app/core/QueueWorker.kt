/*
 * A daemon thread that takes tasks from QueuedTask while holding the QueuedTask class lock, then
 * runs each with enter() outside the lock. It stops once takeNext returns the current head. An
 * InterruptedException is swallowed and the loop restarts.
 */
package app.core

class QueueWorker : Thread("") {
    init {
        // Daemon status lets the JVM exit while this thread is still looping.
        isDaemon = true
    }

    override fun run() {
        dispatch(571169)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            4085 -> while (true) {
                try {
                    while (true) {
                        // Stops once the head of the queue itself is handed back.
                        val task = synchronized(QueuedTask::class.java) {
                            val next = QueuedTask.takeNext()
                            if (next === QueuedTask.head) {
                                QueuedTask.head = null
                                // synchronized is inline, so this return leaves dispatch and ends
                                // run, not just the locked block.
                                return null
                            }
                            next
                        }
                        task?.enter()
                    }
                } catch (e: InterruptedException) {
                }
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun countShorts(shorts: ShortArray): Int =
            staticDispatch(633026, shorts) as Int

        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? = when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            2 -> (args[0] as ShortArray).size
            else -> null
        }
    }
}
