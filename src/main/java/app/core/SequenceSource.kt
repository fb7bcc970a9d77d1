/*
 * Acts as a one-argument function whose key for an IntRange element is the substring of the
 * wrapped sequence over that range, chosen through the same remainder-based dispatch.
 */
package app.core

class SequenceSource(val sequence: CharSequence) : FunctionBase<Any?>(1), KeyExtractor<Any?, Any?> {

    override fun extractKey(element: Any?): Any? {
        return dispatch(335822, element)
    }

    override fun dispatch(p1: Int, vararg p2: Any?): Any? = when (val key = p1 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
        6122 -> {
            val range = (p2[0] as IntRange)
            MessageTask.checkNotNull(range, IntRangeIterator.decrypt("", (SeedStore.classSeed() xor 0xffff8a86.toInt()).toShort(), (SeedStore.classSeed() xor -14678).toShort()))
            CharSequenceSlices.substring(sequence, range)
        }
        else -> super<FunctionBase>.dispatch(key, *p2)
    }

    companion object {
        @JvmStatic
        fun getSeed(): Int = RandomSeeds.nextInt()
    }
}
