/*
 * Pairs each raw short, boxed as an unsigned short, with the value at the same index and collects
 * the combiner's results, stopping at the shorter array.
 */
package app.core

class ListZipper {
    companion object {
        @JvmStatic
        fun zipMap(keys: ShortArray, values: Array<Any?>, combiner: Combiner<Any?, Any?, Any?>): List<Any?> {
            val n = Math.min(keys.size, values.size)
            val acc = ArrayList<Any?>(n)
            var i = 0
            while (i < n) {
                acc.add(combiner.invoke(
                    UnsignedShort.box(UnsignedShort.fromRaw(keys[i])),
                    values[i]
                ))
                i++
            }
            return acc
        }
    }
}
