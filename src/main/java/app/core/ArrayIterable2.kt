package app.core

import java.util.NoSuchElementException

class ArrayIterable2(@JvmField val items: Array<out Any?>) : Iterable<Any?>, Marker5 {
    override fun iterator() : Iterator<Any?> = items.iterator()
    companion object{
        @JvmStatic
        fun sum(ss: ShortArray):Int{
            var result = 0
            ss.forEach { result += it }
            return result
        }

        @JvmStatic
        fun random(range: LongSpan): Long {
            val source = RandomSource.DEFAULT as RandomSource
            try {
                return RandomRanges.nextLong(source, range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }
    }
}
