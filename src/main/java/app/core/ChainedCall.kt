package app.core

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

class ChainedCall(callback: Callback2<*>?, keyExtractor: KeyExtractor<Any?, Any?>?) : AbstractContinuationHolder(callback.also {
    val i = RandomSource.nextInt2()
    ParameterChecks.checkParameter(it, LabelDecoder.decodeLabel("", ((i or 0xffff8977.toInt()) and (i.inv() or (-30345).inv())).toShort()))
}) {
    @JvmField
    val keyExtractor: KeyExtractor<Any?, Any?>? = keyExtractor

    @JvmField
    var state = 0

    @Nullable
    override fun resume(@NotNull obj: Any): Any? = dispatch(349484, obj)

    private fun dispatch(i10: Int, vararg objArr: Any?): Any? {
        val i11 = i10 % (0x7c9f1820 xor RandomSeeds.nextInt3())
        when (i11) {
            2 -> {
                var obj = objArr[0]
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException(MessageDecoder.decodeMessage("", (RandomSource.nextInt2() xor 0xffff8854.toInt()).toShort()).toString())
                    }
                    state = 2
                    ResultUnwrapper.throwOnFailure(obj)
                } else {
                    state = 1
                    ResultUnwrapper.throwOnFailure(obj)
                    @Suppress("UNCHECKED_CAST")
                    val callback = this as Callback2<Any?>
                    ParameterChecks.checkParameter(keyExtractor, TextDecoder.decode("", (KeySeeds.keySeed() xor 0x5b5b).toShort()))
                    obj = (MappingObservable.requireValue(keyExtractor, 1) as KeyExtractor<Any?, Any?>).extractKey(callback)
                }
                return obj
            }
            else -> return super.dispatchOverride(i11, *objArr)
        }
    }

    override fun dispatchOverride(i10: Int, vararg objArr: Any?): Any? = dispatch(i10, *objArr)
}
