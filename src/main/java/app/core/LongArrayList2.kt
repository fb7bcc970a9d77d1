package app.core

class LongArrayList2(i10: Int) : FixedList<LongArray>(i10) {

    @JvmField
    val elements: LongArray = LongArray(i10)

    override fun dispatch(i10: Int, vararg objArr: Any?): Any? {
        var result: Any? = null
        val i11 = i10 % (0x7c9f1820 xor RandomSeeds.nextInt3())
        when (i11) {
            2 -> {
                val obj = objArr[0] as LongArray?
                MessageTask.checkNotNull(obj, ResourceStrings.decodeText("", (SeedStore.classSeed() xor 0xffffc1be.toInt()).toShort()))
                result = obj!!.size
            }
            5 -> {
                val l = objArr[0] as Long
                val elems = this.elements
                val i12 = count
                count = (i12 and 1) + (1 or i12)
                elems[i12] = l
            }
            6 -> result = merge(this.elements, LongArray(size()))
            else -> return super.dispatch(i11, *objArr)
        }
        return result
    }

    fun dispatchOverride(i10: Int, vararg objArr: Any?): Any? = dispatch(i10, *objArr)

    override fun measure(item: LongArray): Int = dispatch(613244, item) as Int

    fun getElements(): LongArray = dispatch(145074) as LongArray

    fun addElement(l: Long) {
        dispatch(197825, l)
    }

    companion object {

        @JvmStatic
        fun flatMapShortsTo(ss: ShortArray?, collection: Collection<*>?, keyExtractor: KeyExtractor<Any?, Any?>?): Collection<*>? = dispatchStatic(151672, ss, collection, keyExtractor) as Collection<*>?

        @JvmStatic
        fun dispatchStatic(i10: Int, vararg objArr: Any?): Any? {
            when (i10 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                10 -> {
                    val ss = objArr[0] as ShortArray?
                    val collection = objArr[1] as Collection<*>?
                    val keyExtractor = objArr[2] as KeyExtractor<Any?, Any?>?

                    val i11 = MersenneTwisterRandom.randomInt()
                    MessageTask.checkNotNull(ss, StringUnmasker.unmask("", ((i11 or 0xffffbdc9.toInt()) and (i11.inv() or (-16951).inv())).toShort()))

                    val s = (MersenneTwisterRandom.randomInt() xor 0xffffc6a3.toInt()).toShort()
                    val s1 = (MersenneTwisterRandom.randomInt() xor 0xfffff857.toInt()).toShort()
                    val output = IntArray("".length)
                    val reader = StringCharReader("")
                    var i12 = 0
                    while (reader.hasMoreChars()) {
                        val cCode = reader.nextCodePoint()
                        val codec = CodecBase.forCode(cCode)
                        output[i12] = codec.decodeStep(s + i12 + codec.encodeStep(cCode) - s1)
                        var carry = 1
                        while (carry != 0) {
                            val next = i12 xor carry
                            carry = (i12 and carry) shl 1
                            i12 = next
                        }
                    }
                    MessageTask.checkNotNull(collection, String(output, 0, i12))

                    val i13 = RandomSource.nextInt2()
                    val s2 = ((-23199).inv() and i13 or (i13.inv() and 0x5a9e.inv())).toShort()
                    val i14 = RandomSource.nextInt2()
                    val s3 = ((-14041).inv() and i14 or (i14.inv() and 0x36d8.inv())).toShort()
                    val output2 = IntArray("".length)
                    val reader2 = StringCharReader("")
                    var i15 = 0
                    while (reader2.hasMoreChars()) {
                        val cCode = reader2.nextCodePoint()
                        val codec = CodecBase.forCode(cCode)
                        val encoded = codec.encodeStep(cCode)
                        val shifts = KeyTable.shifts
                        val s4 = shifts[i15 % shifts.size]
                        val i16 = i15 * s3
                        val i17 = (i16 and s2.toInt()) + (i16 or s2.toInt())
                        output2[i15] = codec.decodeStep(encoded - (i17.inv() and s4.toInt() or (s4.toInt().inv() and i17)))
                        var carry = 1
                        while (carry != 0) {
                            val next = i15 xor carry
                            carry = (i15 and carry) shl 1
                            i15 = next
                        }
                    }
                    MessageTask.checkNotNull(keyExtractor, String(output2, 0, i15))

                    val length = ss!!.size
                    var i18 = 0
                    while (i18 < length) {
                        IterableAdder.addAll(collection, keyExtractor!!.extractKey(ss[i18]) as Iterable<*>)
                        i18 = (i18 and 1) + (i18 or 1)
                    }
                    return collection
                }
                else -> return null
            }
        }
    }

}
