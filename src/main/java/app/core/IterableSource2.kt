/*
 * Wraps a Combiner source as an element iterable whose iterator is created by IteratorFactory from
 * that source, selected through the same reduced-mode dispatch. The companion holds two static
 * helpers that both route through invokeStatic. One joins a ShortArray into a String using
 * separator, prefix and trailing texts decoded from string tables, and falls back to a locally
 * decoded text when there is no array or the join yields null. The other walks an Iterable and
 * calls extractKey on every element only for its effect, discarding the results.
 */
package app.core

public class IterableSource2(
                @JvmField val source: Combiner<Any?, Any?, Any?>
): ElementIterable<Any?> {
                @Suppress("UNCHECKED_CAST")
                override fun iterator(): Iterator<Any?> = invokeMember(293097) as Iterator<Any?>

                override fun dispatch(mode: Int, vararg args: Any?): Any? = invokeMember(mode, *args)

                /**
                 * Any reduced mode other than the iterator code yields null.
                 */
                private fun invokeMember(mode: Int, vararg args: Any?): Any? = when (mode % (0x7c9f1820 xor DispatchKey.get())) {
                    2961 -> IteratorFactory.create(source)
                    else -> null
                }

                companion object {
                    @JvmStatic
                    public fun decodeShorts(value: ShortArray?): String = invokeStatic(567086, value) as String

                    @JvmStatic
                    fun consumeAll(iterable: Iterable<*>, iteratorSource: KeyExtractor<Any?, Any?>): Unit {
                        invokeStatic(382455, iterable, iteratorSource)
                    }

                    @JvmStatic
                    fun invokeStatic(mode: Int, vararg args: Any?): Any? {
                        // Stays null on the consume path, so consumeAll's call returns null.
                        var result: String? = null
                        when (mode % (0x7c9f1820 xor DispatchKey.get())) {
                            2 -> {
                                val shorts = args[0] as ShortArray?
                                if (shorts != null) {
                                    // The array is viewed as a list before joining, so element
                                    // order is the array's order.
                                    val list = ShortList(shorts)
                                    val first = LabelSeed.get()
                                    val second = LabelSeed.get()
                                    // Each decoding key comes from its own LabelSeed.get() call,
                                    // read in this order. This first key equals first xor
                                    // 0xfffffebc in 16 bits, and the second equals second xor
                                    // 0xffff9fcb.
                                    val separator = StringTable.decode("",
                                            ((first or 0xfffffebc.toInt()) and (first.inv() or (-324).inv())).toShort(),
                                            ((second or 0xffff9fcb.toInt()) and (second.inv() or (-24629).inv())).toShort()) as CharSequence
                                    val third = LabelSeed.get()
                                    val fourth = LabelSeed.get()
                                    // The first key here is the complement of third xor 0x584c,
                                    // and the second is fourth xor 0xffffa9d5, both cut to 16
                                    // bits.
                                    val prefix = StringStore.decode("",
                                            (((-22605).inv() and third) or (third.inv() and 0x584c.inv())).toShort(),
                                            ((fourth or 0xffffa9d5.toInt()) and (fourth.inv() or (-22059).inv())).toShort()) as CharSequence
                                    val fifth = LabelSeed.get()
                                    // The last decoded text uses fifth xor 0xffffd612. The
                                    // trailing arguments go to Joiner.join exactly as written.
                                    result = Joiner.join(list, separator, prefix,
                                            StringVault.decode("", ((fifth or 0xffffd612.toInt()) and (fifth.inv() or (-10734).inv())).toShort()) as CharSequence,
                                            0, null, null, 56, null)
                                    // A non-null join result returns at once; a null array or a
                                    // null result falls through to the fallback text below.
                                    if (result != null) {
                                        return result
                                    }
                                }
                                // Fallback text when there is nothing to join
                                val seed = StringSeed.get()
                                // The fallback key is the complement of seed xor 0x7b79,
                                // sign-extended from 16 bits.
                                val key = (((-31610).inv() and seed) or (seed.inv() and 0x7b79.inv())).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.of(codePoint)
                                    val code = codec.decode(codePoint)
                                    // This carry loop adds key to itself, leaving doubled equal to
                                    // 2 × key.
                                    var doubled = key
                                    var addend = key
                                    while (addend != 0) {
                                        val sum = doubled xor addend
                                        addend = (doubled and addend) shl 1
                                        doubled = sum
                                    }
                                    // (a and b) + (a or b) equals a + b, so offset starts at 3 ×
                                    // key. The next loop then adds the position; for example, key
                                    // 5 at index 2 gives offset 17.
                                    var offset = (doubled and key) + (doubled or key)
                                    var position = index
                                    while (position != 0) {
                                        val sum = offset xor position
                                        position = (offset and position) shl 1
                                        offset = sum
                                    }
                                    codes[index] = codec.encode(code - offset)
                                    index++
                                }
                                result = String(codes, 0, index)
                            }
                            3 -> {
                                // The second argument's extractKey runs once per element in
                                // iteration order. Its return values are ignored, so only its side
                                // effects matter; an empty iterable makes no calls.
                                val iterable = args[0] as Iterable<*>
                                val iteratorSource = args[1] as KeyExtractor<Any?, Any?>
                                for (element in iterable) {
                                    iteratorSource.extractKey(element)
                                }
                            }
                            else -> return null
                        }
                        return result
                    }
                }
            }
