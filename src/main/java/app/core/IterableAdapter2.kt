/*
 * Adapts Iterable values for a reflective callable adapter and also acts as a key extractor, with
 * one shared instance in INSTANCE. Calls go through dispatch, which reduces the action code by the
 * Lock2-derived modulus. One branch null-checks an Iterable and returns its iterator. Every other
 * reduced code is forwarded to the superclass.
 */
package app.core

internal class IterableAdapter2 : ReflectiveCallableAdapter, KeyExtractor<Any?, Any?> {
    override fun dispatch(action: Int, vararg args: Any?): Any? {
        val reduced = action % (0x7c9f1820 xor Lock2.seed())
        return when (reduced) {
            6_122 -> {
                val iterable = args[0] as Iterable<*>?
                requireNonNullText(iterable, decodeEmpty())
                iterable!!.iterator()
            }
            // Unhandled codes go to the superclass with the already reduced value.
            else -> super.dispatch(reduced, *args)
        }
    }

    /**
     * The key comes from whichever branch the fixed code reduces to, either here or in the
     * superclass.
     */
    override fun extractKey(obj: Any?): Any? = dispatch(421_544, obj)

    constructor() :
        super(
            1,
            Iterable::class.java,
            decodeName(),
            decodeSignature(),
            0
        )

    companion object {
        @JvmField
        val INSTANCE = IterableAdapter2()
    }
}

private fun decodeName() = ""

private fun decodeSignature() = ""

internal fun decodeEmpty() = ""
