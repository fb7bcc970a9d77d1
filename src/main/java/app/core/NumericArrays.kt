/*
 * Two static helpers. concat appends the numbers of a collection, as doubles, to a copy of a
 * DoubleArray. reflectiveCompute mixes prefix and offset with values from SeedStore, XorSeed,
 * OffsetSeed, ShiftSeed and MaskSeed, and builds texts by shifting code points with keys taken
 * from those values. It then calls two static int methods through reflection and feeds the first
 * call's result into the second call's argument.
 */
package app.core

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class NumericArrays : ArrayUtilsBase() {

    companion object {
        /**
         * Reads its arguments from varargs, the array first and the collection second.
         */
        private fun concatDoublesImpl(vararg objects: Any?): DoubleArray {
            val array = objects[0] as DoubleArray
            val collection = objects[1] as Collection<*>
            // copyOf pads the new slots with 0.0, and the loop then overwrites them in order;
            // [1.0] plus [2, 3L] gives [1.0, 2.0, 3.0].
            val result = array.copyOf(array.size + collection.size)
            var index = array.size
            for (number in collection) {
                // Any element that is not a Number, including null, makes this cast throw.
                result[index++] = (number as Number).toDouble()
            }
            return result
        }

        /** 値をリフレクション経由で処理します。 */
        @JvmStatic
        @Throws(Throwable::class)
        fun reflectiveCompute(prefix: Int, offset: Long): Int {
            val seed = SeedStore.classSeed()
            // A pattern of the form (a or b) and (a.inv() or b.inv()) equals a xor b, so seedKey
            // is seed xor a fixed mask; the same identity recurs below.
            val seedKey = (seed or 0x8f0d0b) and (seed.inv() or 9374987.inv())
            // (k.inv() and p) or (p.inv() and k) is also xor, so this is (seedKey xor prefix) shl
            // 7.
            val shiftedPrefix = ((seedKey.inv() and prefix) or (prefix.inv() and seedKey)) shl 7
            val mixedPrefix = (65.inv() and shiftedPrefix) or (shiftedPrefix.inv() and 0x41)
            // Because -1L - x equals x.inv(), this reduces to a fixed mask and offset, truncated
            // to its low 32 bits.
            val blockOffset = (-1L - ((-1L - ((8472510686651279077L.inv() and 0x75946794898ce61aL) or
                    (8472510686651278874L.inv() and 0x75946794898ce6e5L))) or (-1L - offset))).toInt()
            val classSeed = SeedStore.classSeed()
            val classMask = (0x8dbb70 or 0xfe1bdc7e.toInt()) and (9288560.inv() or (-31728514).inv())
            val numberTextKey =
                (XorSeed.value() xor ((classSeed or classMask) and (classSeed.inv() or classMask.inv()))).toShort()
            val numberTextCodes = IntArray("".length)
            val numberTextCursor = CodePointCursor("")
            var numberTextLength = 0
            // Each code point's encoded value is lowered by the key plus its position, then mapped
            // back through the same codec.
            while (numberTextCursor.hasNext()) {
                val codePoint = numberTextCursor.nextChar()
                val codec = CodecBase.forCode(codePoint)
                numberTextCodes[numberTextLength] =
                    codec.decodeStep(codec.encodeStep(codePoint) - (numberTextKey + numberTextLength))
                // (n and 1) + (n or 1) equals n + 1.
                numberTextLength = (numberTextLength and 1) + (numberTextLength or 1)
            }
            val numberText = String(numberTextCodes, 0, numberTextLength)
            val radix = ((0x18bfa395 or 0x1be72b2e) and (415212437.inv() or 468134702.inv())) xor 0x35888ab
            // parseInt throws NumberFormatException if the text is not valid in this radix.
            val parsed = Integer.parseInt(numberText, radix)
            val keyedValue = (blockOffset.inv() and parsed) or (parsed.inv() and blockOffset)
            val shiftMask = (0x6e5b9f3d or 0x5de2ecd1) and (1851498301.inv() or 1575152849.inv())
            val shiftKey = ((-867773419).inv() and shiftMask) or (shiftMask.inv() and 0xcc46d415.toInt())
            val shiftSeed = XorSeed.value()
            var shift = Integer.parseInt(
                ShortKeyDecoder.decode("", ((shiftSeed or shiftKey) and (shiftSeed.inv() or shiftKey.inv())).toShort()),
                radix
            )
            // 桁上げを繰り返して加算します。
            var shiftCarry = -650
            // Ripple-carry addition that adds -650 to shift; for example, a shift of 655 ends at
            // 5, and the loop stops once the carry has moved out of the word.
            while (shiftCarry != 0) {
                val sum = shift xor shiftCarry
                shiftCarry = (shift and shiftCarry) shl 1
                shift = sum
            }
            // Kotlin's shl uses only the low 5 bits of shift; the loop then adds keyedValue, so
            // keyedValue 3 with shift 2 gives 12 + 3 = 15.
            var left = keyedValue shl shift
            var leftCarry = keyedValue
            while (leftCarry != 0) {
                val sum = left xor leftCarry
                leftCarry = (left and leftCarry) shl 1
                left = sum
            }
            // Same carry addition, so right is keyedValue * 5; for example, 3 gives 15.
            var right = keyedValue shl 2
            var rightCarry = keyedValue
            while (rightCarry != 0) {
                val sum = right xor rightCarry
                rightCarry = (right and rightCarry) shl 1
                right = sum
            }
            // Int multiplication wraps on overflow without any error.
            val product = left * right
            // (a and b) + (a or b) equals a + b, so firstArgument is keyedValue + product.
            val firstArgument = (keyedValue and product) + (keyedValue or product)
            val firstClassSeed = XorSeed.value()
            val firstClassMask = 0x12530d4e xor 0x8586c089.toInt()
            val firstClassKey = (OffsetSeed.value() xor
                    ((firstClassSeed or firstClassMask) and (firstClassSeed.inv() or firstClassMask.inv()))).toShort()
            val firstClassCodes = IntArray("".length)
            val firstClassCursor = CodePointCursor("")
            var firstClassLength = 0
            while (firstClassCursor.hasNext()) {
                val codePoint = firstClassCursor.nextChar()
                val codec = CodecBase.forCode(codePoint)
                val value = codec.encodeStep(codePoint)
                val step = firstClassKey + firstClassLength
                // The same identity again, so each encoded value is raised by the key plus the
                // position.
                firstClassCodes[firstClassLength] = codec.decodeStep((step and value) + (step or value))
                firstClassLength++
            }
            // Class.forName throws ClassNotFoundException if the built name does not resolve.
            val firstClass = Class.forName(String(firstClassCodes, 0, firstClassLength))
            val firstParameterTypes = arrayOf<Class<*>>(Integer.TYPE)
            val firstArguments = arrayOf<Any?>(firstArgument)
            val firstNameMask = 0x1ec1be9d xor 0x1ec1ed0b
            val firstNameKey = (OffsetSeed.value() xor
                    ((1018833038.inv() and 0x3cba246b) or (1018831979.inv() and 0x3cba288e))).toShort()
            val firstNameSeed = OffsetSeed.value()
            // The method is looked up by a decoded name with a single primitive int parameter, and
            // NoSuchMethodException is thrown if none matches.
            val firstMethod: Method = firstClass.getDeclaredMethod(
                PairKeyDecoder.decode(
                    "", firstNameKey,
                    ((firstNameMask.inv() and firstNameSeed) or (firstNameSeed.inv() and firstNameMask)).toShort()
                ),
                *firstParameterTypes
            )
            val firstResult = try {
                firstMethod.isAccessible = true
                // A null receiver works only for a static method, and isAccessible lets non-public
                // methods be called.
                firstMethod.invoke(null, *firstArguments)
            } catch (e: InvocationTargetException) {
                // Unwrapping the cause lets callers see the target method's own exception, which
                // @Throws(Throwable) declares for Java callers.
                throw e.cause!!
            }
            val firstValue = firstResult as Int
            val numberMaskA = 0x37d16b4b xor 0x5eb98cbf
            val numberMaskB = (0x31db7c76 or 0x45c262f1) and (836467830.inv() or 1170367217.inv())
            val numberKeyB = ((-1947825426).inv() and numberMaskB) or (numberMaskB.inv() and 0x8be68aee.toInt())
            val numberKey = (ShiftSeed.value() xor
                    ((numberMaskA or 0x969737e0.toInt()) and (numberMaskA.inv() or (-1768474656).inv()))).toShort()
            val numberSeed = ShiftSeed.value()
            // This is (mixedPrefix xor firstValue) xor ((parsed + 20) shl n), where n is a mask
            // and offset cut down to a byte; for example, parsed 1 with n 3 gives 21 shl 3 = 168.
            val secondArgument = (((mixedPrefix or firstValue) and (mixedPrefix.inv() or firstValue.inv())) xor
                    ((Integer.parseInt(
                        DualKeyDecoder.decode(
                            "", numberKey,
                            ((numberSeed or numberKeyB) and (numberSeed.inv() or numberKeyB.inv())).toShort()
                        ),
                        radix
                    ) + 20) shl (-1L - ((-1L - ((0x3881ff8c6aba85abL or 0x3881ff8c6aba85a4L) and
                            (4071816516670752171L.inv() or 4071816516670752164L.inv()))) or (-1L - offset)))
                        .toInt().toByte().toInt()))
            val secondClassMask = 0x7440aa2f xor 0x8bbf6934.toInt()
            val secondClassSeed = ShiftSeed.value()
            val secondClassKey =
                ((secondClassSeed or secondClassMask) and (secondClassSeed.inv() or secondClassMask.inv())).toShort()
            val secondClassCodes = IntArray("".length)
            val secondClassCursor = CodePointCursor("")
            var secondClassLength = 0
            while (secondClassCursor.hasNext()) {
                val codePoint = secondClassCursor.nextChar()
                val codec = CodecBase.forCode(codePoint)
                // Here the subtrahend is the key xor the position, not the key plus the position.
                secondClassCodes[secondClassLength] =
                    codec.decodeStep(codec.encodeStep(codePoint) - (secondClassKey.toInt() xor secondClassLength))
                secondClassLength = (secondClassLength and 1) + (secondClassLength or 1)
            }
            val secondClass = Class.forName(String(secondClassCodes, 0, secondClassLength))
            val secondParameterTypes = arrayOf<Class<*>>(Integer.TYPE)
            val secondArguments = arrayOf<Any?>(secondArgument)
            val secondNameMask = (0x14d607e9 or 0xeb29984e.toInt()) and (349571049.inv() or (-349595570).inv())
            val secondNameSeed = MaskSeed.value()
            val secondNameKey =
                ((secondNameSeed or secondNameMask) and (secondNameSeed.inv() or secondNameMask.inv())).toShort()
            val secondNameStep = (MaskSeed.value() xor
                    (((-2125220543).inv() and 0x7eac67f2) or (2125228018.inv() and 0x8153b541.toInt()))).toShort()
            val secondNameCodes = IntArray("".length)
            val secondNameCursor = CodePointCursor("")
            var secondNameLength = 0
            while (secondNameCursor.hasNext()) {
                val codePoint = secondNameCursor.nextChar()
                val codec = CodecBase.forCode(codePoint)
                var value = codec.encodeStep(codePoint)
                val table = KeyTable.values
                // KeyTable entries are reused cyclically; with 4 entries, position 5 uses entry 1.
                val tableKey = table[secondNameLength % table.size]
                // The step is twice the key plus the position times secondNameStep, computed in
                // Int.
                val step = secondNameKey + secondNameKey + secondNameLength * secondNameStep
                // decoded starts as tableKey xor step, and the carry loop below adds the encoded
                // value to it.
                var decoded = (tableKey.toInt() or step) and (tableKey.toInt().inv() or step.inv())
                while (value != 0) {
                    val sum = decoded xor value
                    value = (decoded and value) shl 1
                    decoded = sum
                }
                secondNameCodes[secondNameLength] = codec.decodeStep(decoded)
                // Carry addition of 1, which moves to the next position.
                var carry = 1
                while (carry != 0) {
                    val sum = secondNameLength xor carry
                    carry = (secondNameLength and carry) shl 1
                    secondNameLength = sum
                }
            }
            val secondMethod: Method =
                secondClass.getDeclaredMethod(String(secondNameCodes, 0, secondNameLength), *secondParameterTypes)
            val secondResult = try {
                secondMethod.isAccessible = true
                secondMethod.invoke(null, *secondArguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The result is the second reflective call's value, cast to Int.
            return secondResult as Int
        }

        /** 配列の末尾にコレクションの要素を追加した新しい配列を返します。 */
        @JvmStatic
        fun concat(dArr: DoubleArray, collection: Collection<*>): DoubleArray = concatDoublesImpl(dArr, collection)
    }
}
