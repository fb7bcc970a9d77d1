package app.core

import java.util.Arrays

object ArrayDispatcher {

    @JvmField
    @Volatile
    var alphaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var betaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var gammaHook: ArrayHook? = null

    @JvmField
    @Volatile
    var deltaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var epsilonHook: DispatchHook? = null

    @JvmField
    @Volatile
    var initialized: Boolean = false

    @JvmField
    @Volatile
    var zetaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var etaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var thetaHook: ArrayHook? = null

    @JvmField
    @Volatile
    var iotaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var kappaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var lambdaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var muHook: DispatchHook? = null

    @JvmField
    @Volatile
    var nuHook: ArrayHook? = null

    @JvmField
    @Volatile
    var xiHook: DispatchHook? = null

    @JvmField
    @Volatile
    var omicronHook: ArrayHook? = null

    @JvmField
    @Volatile
    var piHook: DispatchHook? = null

    @JvmField
    @Volatile
    var rhoHook: DispatchHook? = null

    @JvmField
    @Volatile
    var sigmaHook: DispatchHook? = null

    @JvmField
    @Volatile
    var tauHook: BridgeHook? = null

    @JvmField
    @Volatile
    var upsilonHook: ArrayHook? = null

    @JvmField
    @Volatile
    var phiHook: DispatchHook? = null

    @JvmField
    @Volatile
    var chiHook: DispatchHook? = null

    // Hooks read by the operators; none is installed unless one is set here.

    @JvmField
    @Volatile
    var assemblyHook: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var onAssemblyHook: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var callableHandler: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var initHandler: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var schedulerHook: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var transformHook: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var combiner: ThrowingBiFunction2<Any?, Any?, Any?>? = null

    @JvmField
    @Volatile
    var subscribeHook: ThrowingBiFunction2<Any?, Any?, Any?>? = null

    @JvmField
    @Volatile
    var function: Function<Any?, Any?>? = null

    @JvmField
    @Volatile
    var errorHandler: Handler6<Throwable>? = null

    @JvmField
    @Volatile
    var defaultFunction: ThrowingBiFunction2<Any?, Any?, Any?>? = null

    @JvmField
    @Volatile
    var DEFAULT: Function<Any?, Any?>? = null

    @JvmField
    @Volatile
    var converter: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var runnableHandler: HandlerFunction? = null

    @JvmField
    @Volatile
    var sink: ThrowingBiFunction2<Any?, Any?, Any?>? = null

    @JvmField
    @Volatile
    var instance: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var defaultInstance: ThrowingFunction3<Any?, Any?>? = null

    @JvmField
    @Volatile
    var filter: ThrowingFunction3<Any?, Any?>? = null

    // The branch is chosen from the request code and a runtime seed.
    @JvmStatic
    fun dispatch(i10: Int, vararg objArr: Any?): Any? {
        var result: Any? = null
        when (i10 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            1 -> {
                // nothing to do for this request
            }
            2 -> {
                val obj = objArr[0] as List<*>?
                val obj2 = objArr[1]

                val randomGen = RandomSource.nextInt2()
                val key = ((-10566).inv() and randomGen or (randomGen.inv() and 0x2945.inv())).toShort()

                val output = IntArray("".length)
                val reader = StringCharReader("")
                var s = 0
                while (reader.hasMoreChars()) {
                    val cCode = reader.nextCodePoint()
                    val codec = CodecBase.forCode(cCode)
                    var encoded = codec.encodeStep(cCode)
                    val d2 = key + key + key
                    var plus = (d2 and s) + (d2 or s)
                    // adds the encoded value through carries
                    while (encoded != 0) {
                        val xor = plus xor encoded
                        encoded = (plus and encoded) shl 1
                        plus = xor
                    }
                    output[s] = codec.decodeStep(plus)
                    var carry = 1
                    while (carry != 0) {
                        val next = s xor carry
                        carry = (s and carry) shl 1
                        s = next
                    }
                }

                MessageTask.checkNotNull(obj, String(output, 0, s))
                result = obj!!.indexOf(obj2)
            }
            3 -> {
                val obj = objArr[0] as ShortArray?
                val length = objArr[1] as Int
                val seed = KeySeeds.keySeed()
                MessageTask.checkNotNull(obj, TextDecoder.decode("", (31595.inv() and seed or (seed.inv() and 0x7b6b)).toShort()))
                result = Arrays.copyOf(obj, length)

                val seed2 = RandomSeeds.nextInt3()
                val key = ((seed2 or 0x3bce) and (seed2.inv() or 15310.inv())).toShort()
                val output = IntArray("".length)
                val reader = StringCharReader("")
                var s = 0
                while (reader.hasMoreChars()) {
                    val cCode = reader.nextCodePoint()
                    val codec = CodecBase.forCode(cCode)
                    output[s] = codec.decodeStep(codec.encodeStep(cCode) - ((key.toInt() and s) + (key.toInt() or s)))
                    s = (s and 1) + (s or 1)
                }
                ValueChecks.checkExpressionValue(result, String(output, 0, s))

                val key2 = (SeedStore.classSeed() xor 0xffffca90.toInt()).toShort()
                val output2 = IntArray("".length)
                val reader2 = StringCharReader("")
                var s2 = 0
                while (reader2.hasMoreChars()) {
                    val cCode = reader2.nextCodePoint()
                    val codec = CodecBase.forCode(cCode)
                    output2[s2] = codec.decodeStep(codec.encodeStep(cCode) - ((key2.toInt() and key2.toInt()) + (key2.toInt() or key2.toInt()) + s2))
                    var carry = 1
                    while (carry != 0) {
                        val next = s2 xor carry
                        carry = (s2 and carry) shl 1
                        s2 = next
                    }
                }
                MessageTask.checkNotNull(result, String(output2, 0, s2))
            }
            else -> return null
        }
        return result
    }

    @JvmStatic
    fun indexOfElement(obj: List<*>?, obj2: Any?): Int = dispatch(217604, obj, obj2) as Int

    @JvmStatic
    fun initialize() {
        dispatch(487957)
    }

    @JvmStatic
    fun copyOfShorts(obj: ShortArray?, i10: Int): ShortArray = dispatch(553899, obj, i10) as ShortArray
}
