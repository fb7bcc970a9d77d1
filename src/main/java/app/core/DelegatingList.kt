/*
 * Exposes a mutable list over the wrapped items list in which each overridden list operation is
 * routed through one integer-keyed dispatcher. Each member passes a fixed key and its arguments to
 * dispatchList. That method reduces the key by a modulus computed from RandomSeeds.nextInt3() and
 * runs the matching branch against items, returning null when no branch matches. Reads, writes and
 * removals pass the caller's index through CharSequences.toIndex first, while insertion mirrors
 * the index itself. The companion holds a bounds-checked DoubleArray read and an interruptible
 * latch wait, routed the same way through dispatchStatic.
 */
package app.core

import java.util.concurrent.CountDownLatch

class DelegatingList<T>(val items: MutableList<T>) : BaseList<T>(), MutableList<T> {
    override val size: Int get() = dispatchList(125287) as Int
    override fun get(index: Int): T = dispatchList(396573, index) as T

    override fun removeAt(index: Int): T = dispatchList(593462, index) as T

    override fun set(index: Int, element: T): T = dispatchList(201970, index, element) as T
    override fun add(index: Int, element: T) {
        dispatchList(508102, index, element)
    }
    /**
     * Returns Unit explicitly, so whatever the dispatcher yields for this key is discarded.
     */
    override fun clear() = Unit.also { dispatchList(178593) }

    /**
     * Public entry point that reaches any branch by key, with the same modulus reduction as the
     * typed members.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchList(key, *args)

    private fun dispatchList(key: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call from RandomSeeds.nextInt3(), so which branch a
        // key selects depends on that value at call time.
        val branch = key % (0x7c9f1820 xor RandomSeeds.nextInt3())
        return when (branch) {
            555 -> items.clear()
            1 -> items.size
            // The position read in items is whatever CharSequences.toIndex maps the caller's index
            // to, not necessarily the index itself.
            933 -> items[CharSequences.toIndex(this, (args[0] as Int))]
            4150 -> items.set(CharSequences.toIndex(this, (args[0] as Int)), args[1] as T)
            2 -> items.removeAt(CharSequences.toIndex(this, (args[0] as Int)))
            364 -> {
                val list = items
                // Reading size goes through the overridden property, which re-enters dispatchList
                // with its own key.
                val size = size
                val index = args[0] as Int
                val element = args[1]
                // Valid insertion positions run from 0 through size inclusive; with size 3, index
                // 3 passes, while 4 or -1 throws before items is touched.
                if (index !in 0..size) {
                    // Decode the message prefix from its encoded code points.
                    val key = (RandomSeeds.nextInt3() xor 0xc79).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.of(codePoint)
                        // Each code point is shifted down by twice the key plus its position,
                        // measured in the value space of the mapper chosen for that code point.
                        codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + count))
                        count++
                    }
                    // The message joins the decoded prefix, the rejected index, another decoded
                    // fragment, the range printed by IntRange.toString (for size 3, "0..3"), and a
                    // final fragment from DualKeyDecoder.
                    val message = StringBuilder().append(String(codePoints, 0, count)).append(index)
                        .append(MessageText.decode("", (OffsetSeed.value() xor 0xb19f).toShort())).append(0..size)
                        .append(DualKeyDecoder.decode("", (RandomSeeds.nextInt3() xor 0x664a).toShort(), (RandomSeeds.nextInt3() xor 0x20c).toShort()))
                        .toString()
                    throw IndexOutOfBoundsException(message)
                }
                // Insertion is mirrored: with size 3, index 0 appends at position 3, index 1
                // inserts at position 2, and index 3 inserts at position 0.
                list.add(size - index, element as T)
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun awaitLatch(latch: CountDownLatch, current: Drainable) {
            dispatchStatic(52756, latch, current)
        }

        @JvmStatic
        fun doubleAtOrNull(data: DoubleArray, index: Int): Double? = dispatchStatic(316517, data, index) as Double?

        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? = when (key % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            5 -> {
                val data = args[0] as DoubleArray
                val index = args[1] as Int
                // Out-of-range indices give null rather than an exception; for a 3-element array,
                // indices 0 to 2 return values, while 3 or -1 return null.
                if (index in 0..data.size - 1) data[index] else null
            }
            4 -> {
                val latch = args[0] as CountDownLatch
                val current = args[1] as Drainable
                // A latch that is already at zero returns at once without calling await.
                if (latch.count != 0L) {
                    try {
                        latch.await()
                    } catch (e: InterruptedException) {
                        // The current task is drained first, then the interrupt flag is restored
                        // because catching InterruptedException clears it, and the failure is
                        // rethrown with the original as its cause.
                        current.drain()
                        Thread.currentThread().interrupt()
                        // Decode the exception message from its encoded code points.
                        val key = (KeySeed.value() xor 0x3b82).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = GlyphMapper.of(codePoint)
                            // Each code point is shifted up by three times the key plus its
                            // position, in the mapper's value space.
                            codePoints[count] = mapper.fromValue(key + key + key + count + mapper.toValue(codePoint))
                            count++
                        }
                        throw IllegalStateException(String(codePoints, 0, count), e)
                    }
                }
                null
            }
            else -> null
        }
    }
}
