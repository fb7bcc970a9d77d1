package app.core

/** A pool of unused segments, so that buffers do not allocate a new byte array for every segment. */
internal object SegmentPool {
    /** The most bytes the pool keeps. */
    const val MAX_SIZE = 64 * 1024L

    @JvmField
    var next: Segment? = null

    @JvmField
    var byteCount = 0L

    @JvmStatic
    fun take(): Segment {
        synchronized(this) {
            val result = next
            if (result != null) {
                next = result.next
                result.next = null
                byteCount -= Segment.SIZE
                return result
            }
        }
        return Segment()
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return
        synchronized(this) {
            if (byteCount + Segment.SIZE > MAX_SIZE) return
            byteCount += Segment.SIZE
            segment.next = next
            segment.limit = 0
            segment.pos = 0
            next = segment
        }
    }
}

/** Throws a NullPointerException naming the argument when it is null. */
internal fun requireNonNullArgument(value: Any?, name: String) {
    if (value == null) throw NullPointerException(name)
}
