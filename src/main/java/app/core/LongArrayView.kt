package app.core

import java.math.BigInteger

class LongArrayView(@JvmField val values: LongArray) : Iterable<Long>, Marker5 {

    private fun dispatchIterator(i10: Int, vararg objArr: Any?): Any? {
        when (i10 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            2961 -> return ListBuilder2.wrapLongs(values) as Iterator<*>
            else -> return null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Long> = dispatchIterator(141435) as Iterator<Long>

    fun dispatchOverride(i10: Int, vararg objArr: Any?): Any? = dispatchIterator(i10, *objArr)

    companion object {
        @JvmStatic
        fun removeAllFrom(collection: Collection<*>?, collection2: Collection<Any?>?): Boolean = dispatch(250575, collection, collection2) as Boolean

        @JvmStatic
        fun negate(integer: BigInteger?): BigInteger? = dispatch(237386, integer) as BigInteger?

        @JvmStatic
        fun dispatch(i10: Int, vararg objArr: Any?): Any? {
            val result: Any?
            when (i10 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                2 -> {
                    val integer = objArr[0] as BigInteger?
                    val s = (MersenneTwisterRandom.randomInt() xor 0xffffa79c.toInt()).toShort()
                    val i11 = MersenneTwisterRandom.randomInt()
                    MessageTask.checkNotNull(integer, IntRangeIterator.decrypt("", s, ((i11 or 0xffffa4ee.toInt()) and (i11.inv() or (-23314).inv())).toShort()))
                    result = integer!!.negate()

                    val s1 = (MersenneTwisterRandom.randomInt() xor 0xffff8d54.toInt()).toShort()
                    val s2 = (MersenneTwisterRandom.randomInt() xor 0xffffcc46.toInt()).toShort()
                    val output = IntArray("".length)
                    val reader = StringCharReader("")
                    var i12 = 0
                    while (reader.hasMoreChars()) {
                        val cCode = reader.nextCodePoint()
                        val codec = CodecBase.forCode(cCode)
                        val encoded = codec.encodeStep(cCode)
                        val shifts = KeyTable.shifts
                        val s3 = shifts[i12 % shifts.size]
                        var i13 = i12 * s2
                        var i14 = s1.toInt()
                        while (i14 != 0) {
                            val i15 = i13 xor i14
                            i14 = (i13 and i14) shl 1
                            i13 = i15
                        }
                        output[i12] = codec.decodeStep(encoded - (s3.toInt() xor i13))
                        var carry = 1
                        while (carry != 0) {
                            val next = i12 xor carry
                            carry = (i12 and carry) shl 1
                            i12 = next
                        }
                    }
                    ValueChecks.checkExpressionValue(result, String(output, 0, i12))
                }
                3 -> {
                    val collection = objArr[0] as Collection<*>?
                    val collection1 = objArr[1] as Collection<*>?
                    MessageTask.checkNotNull(collection, ResourceStrings.decodeText("", (IntSource.value() xor 0xffffbf6b.toInt()).toShort()))

                    val s = (MaskSeeds.maskSeed() xor 0x741a).toShort()
                    val i11 = MaskSeeds.maskSeed()
                    val s1 = ((i11 or 0xce6) and (i11.inv() or 3302.inv())).toShort()
                    val output = IntArray("".length)
                    val reader = StringCharReader("")
                    var i12 = 0
                    while (reader.hasMoreChars()) {
                        val cCode = reader.nextCodePoint()
                        val codec = CodecBase.forCode(cCode)
                        var encoded = codec.encodeStep(cCode)
                        val shifts = KeyTable.shifts
                        val s2 = shifts[i12 % shifts.size]
                        var i13 = s.toInt()
                        var i14 = s.toInt()
                        while (i14 != 0) {
                            val i15 = i13 xor i14
                            i14 = (i13 and i14) shl 1
                            i13 = i15
                        }
                        val i16 = i13 + i12 * s1
                        var i17 = (s2.toInt() or i16) and (s2.toInt().inv() or i16.inv())
                        while (encoded != 0) {
                            val i18 = i17 xor encoded
                            encoded = (i17 and encoded) shl 1
                            i17 = i18
                        }
                        output[i12] = codec.decodeStep(i17)
                        i12 = (i12 and 1) + (i12 or 1)
                    }
                    MessageTask.checkNotNull(collection1, String(output, 0, i12))
                    result = (CharSequenceIterable.toCollection(collection) as MutableCollection<Any?>).removeAll(collection1!!)
                }
                else -> return null
            }
            return result
        }
    }
}
