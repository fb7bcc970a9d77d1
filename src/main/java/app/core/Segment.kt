/*
 * Models a fixed-size byte node in a circular doubly linked list, where pos and limit bound the
 * readable bytes in data. A segment can share its array with a copy that cannot be written into
 * and can move bytes into another segment. It can also link or unlink itself, or merge into its
 * predecessor and then go back to SegmentPool. The owner flag marks segments that may write into
 * data. The shared flag marks arrays seen by more than one segment, whose bytes are then not
 * shifted to make room. All public methods route through a dispatcher that reduces their action
 * code by the Lock2-derived modulus.
 */
package app.core

internal class Segment {
    @JvmField
    var next: Segment? = null
    @JvmField
    var prev: Segment? = null
    @JvmField
    val data: ByteArray
    @JvmField
    var owner: Boolean
    @JvmField
    var shared: Boolean
    @JvmField
    var pos: Int = 0
    @JvmField
    var limit: Int = 0

    fun share(): Segment = dispatchPrivate(356_080) as Segment
    fun pop(): Segment? = dispatchPrivate(567_086) as Segment?
    fun writeTo(sink: Segment, byteCount: Int) {
        dispatchPrivate(65_945, sink, byteCount)
    }

    fun push(segment: Segment): Segment = dispatchPrivate(375_861, segment) as Segment
    fun compact() {
        dispatchPrivate(382_453)
    }

    fun dispatch(action: Int, vararg args: Any?): Any? = dispatchPrivate(action, *args)

    private fun dispatchPrivate(action: Int, vararg args: Any?): Any? =
        when (action % (0x7c9f1820 xor Lock2.seed())) {
            1 -> {
                // A segment that is its own predecessor is alone in its ring and has nothing to
                // merge into.
                if (prev === this) throw IllegalStateException("")
                val prevSegment = prev!!
                if (!prevSegment.owner) null else {
                    val byteCount = limit - pos
                    // Room in the predecessor is its unused tail plus, when unshared, its consumed
                    // head. For example, limit 6000 and pos 500 give 8192 - 6000 + 500 = 2692, so
                    // up to 2692 bytes can merge.
                    val availableSpace =
                        Segment.SIZE - prevSegment.limit + if (!prevSegment.shared) prevSegment.pos else 0
                    if (byteCount > availableSpace) null else {
                        writeTo(prevSegment, byteCount)
                        pop()
                        // Once its bytes have moved and it is unlinked, this segment is handed
                        // back to SegmentPool.
                        SegmentPool.recycle(this)
                        null
                    }
                }
            }
            2 -> {
                // A segment that links to itself was the only one, so null is returned instead of
                // itself.
                val result = if (next === this) null else next
                prev!!.next = next
                next!!.prev = prev
                next = null
                prev = null
                result
            }
            3 -> {
                val segment = args[0] as Segment
                requireNonNullArgument(segment, "")
                segment.prev = this
                segment.next = next
                next!!.prev = segment
                next = segment
                segment
            }
            4 -> {
                shared = true
                // Both segments now point to the same array. The copy is shared and non-owner, so
                // writeTo rejects it as a sink. This one is marked shared, so its bytes are not
                // shifted in place.
                Segment(data, pos, limit, true, false)
            }
            5 -> {
                val sink = args[0] as Segment
                var byteCount = args[1] as Int
                requireNonNullArgument(sink, "")
                if (!sink.owner) throw IllegalStateException("")
                // When the tail lacks room, the unread bytes are first moved to index 0. For
                // example, sink pos 100, limit 8000 and 200 incoming bytes give 8200 > 8192, but
                // 8100 fits after the shift, so limit becomes 7900 and then 8100.
                if (sink.limit + byteCount > Segment.SIZE) {
                    if (sink.shared) throw IllegalArgumentException()
                    if (sink.limit + byteCount - sink.pos > Segment.SIZE) throw IllegalArgumentException()
                    ((sink.data).copyInto(((sink.data)), 0, sink.pos, sink.limit))
                    sink.limit -= sink.pos
                    sink.pos = 0
                }
                (data).copyInto(
                    ((sink.data)),
                    sink.limit,
                    pos,
                    pos + byteCount
                )
                sink.limit += byteCount
                // Advancing pos marks the copied bytes as consumed from this segment.
                pos += byteCount
                null
            }
            else -> null
        }

    constructor() {
        this.data = ByteArray(SIZE)
        // A fresh segment owns its new SIZE-byte array and starts empty, with pos and limit both
        // at 0.
        this.owner = true
        this.shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        requireNonNullArgument(
            data,
            ""
        )
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }
    companion object {
        const val SIZE: Int = 8192
        const val SHARE_MINIMUM: Int = 1024
    }
}
