/*
 * Static sequence and collection helpers, two of them routed through the reduced-mode
 * invokeStatic. mapInto wraps each Int of an array as an unsigned value, passes it through a
 * KeyExtractor and appends the result to the given collection. subSequenceOf slices a CharSequence
 * by an inclusive index range. asIterable and addAll work directly on the element-iterable types.
 */
package app.core

class SequenceUtils : ContinuationStub() {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapInto(
                array: IntArray,
                mutableCollection: MutableCollection<Any?>,
                iteratorSource: KeyExtractor<Any?, Any?>)
                : MutableCollection<Any?> =
            invokeStatic(375870, array, mutableCollection, iteratorSource) as MutableCollection<Any?>

        @JvmStatic
        fun subSequenceOf(
                charSequence: CharSequence,
                range: IndexRange): CharSequence =
            invokeStatic(263773, charSequence, range) as CharSequence

        /** The sequence as an Iterable that iterates it anew each time (Kotlin's asIterable). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun asIterable(sequence: Any?): Iterable<Any?> = Iterable { (sequence as ElementIterable<Any?>).iterator() }

        /** Adds every element of the sequence to the collection; true when the collection changed. */
        @JvmStatic
        fun addAll(collection: MutableCollection<Any?>, elements: ElementSequence<*>): Boolean {
            // Returns true when at least one add reported a change. An empty sequence, or one
            // whose elements are all rejected (for example, duplicates in a set), returns false.
            var changed = false
            for (element in elements) {
                if (collection.add(element)) changed = true
            }
            return changed
        }

        @JvmStatic
        fun invokeStatic(mode: Int, vararg args: Any?): Any? = when (mode % (0x7c9f1820 xor DispatchKey.get())) {
            12 -> {
                val array = args[0] as IntArray
                @Suppress("UNCHECKED_CAST")
                val dest = args[1] as MutableCollection<Any?>
                val iteratorSource = args[2] as KeyExtractor<Any?, Any?>
                // Results are appended in array order, and the same destination collection is
                // returned rather than a new one.
                for (value in array) {
                    dest.add(iteratorSource.extractKey(UnsignedValue.box(UnsignedValue.create(value))))
                }
                dest
            }
            13 -> {
                val charSequence = args[0] as CharSequence
                val range = args[1] as IndexRange
                val start = range.lowerBound()
                // The range is inclusive, the end index exclusive
                var end = range.upperBound
                // Carry-propagating addition of one turns the inclusive end into an exclusive end.
                // For example, range 2..4 gives end 5, covering indices 2, 3 and 4. An upperBound
                // of Int.MAX_VALUE wraps just as ordinary Int addition would.
                var carry = 1
                while (carry != 0) {
                    val sum = end xor carry
                    carry = (end and carry) shl 1
                    end = sum
                }
                TextSlicer.subSequence(charSequence, start, end)
            }
            else -> null
        }
    }
}
