/*
 * Reads bytes from a buffer shared through SyncState, using that buffer as the lock and wait
 * monitor for both read and close. read rejects a closed source, returns -1 when cancelled while
 * the buffer is empty, and otherwise moves data out and wakes other threads waiting on the
 * monitor. close marks the state closed and wakes them too.
 */
package app.core

class MonitorWaiter(@JvmField val sync: SyncState) : ByteSource {

    override fun close() {
        // Throws NullPointerException if the shared buffer is null.
        synchronized(sync.buffer!!) {
            sync.closed = true
            (sync.buffer as Object).notifyAll()
        }
    }

    @JvmField
    val pages: PlayerState4 = PlayerState4()

    override fun playerState(): PlayerState4 = pages

    /**
     * Ignores its arguments and always returns null.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    override fun read(buffer: Buffer4, l: Long): Long {
        synchronized(sync.buffer!!) {

            if (sync.closed) {
                throw IllegalStateException("")
            }

            // Block until the shared buffer has data or the other side has finished.
            while (sync.buffer!!.size == 0L) {
                // -1 tells the caller that no more data will come.
                if (sync.cancelled) return -1L

                pages.enqueue(sync.buffer)
            }
            val l2 = sync.buffer!!.read(
                    buffer,
                    l)
            (sync.buffer as Object).notifyAll()
            return l2
        }
    }

    companion object {
        @JvmField
        var stamp: Long = -2187421758664251153L

        @JvmStatic
        fun trailingZeros(value: Int): Int = Integer.numberOfTrailingZeros(value)

        // Index of the first element equal to the given one, or -1 when there is none.
        @JvmStatic
        fun indexOf(array: Array<Any?>, element: Any?): Int {
            // A null element matches only null slots; otherwise equals decides, and among
            // duplicates the first match wins.
            if (element == null) {
                for (i in array.indices) {
                    if (array[i] == null) return i
                }
            } else {
                for (i in array.indices) {
                    if (element == array[i]) return i
                }
            }
            return -1
        }
    }

}
