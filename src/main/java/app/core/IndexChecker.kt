/*
 * IndexChecker is a one-argument function whose matching case reads its argument as a Number and
 * throws IndexOutOfBoundsException with a message that ends in the stored index. Any other
 * remainder of the id goes to the superclass dispatch.
 */
package app.core

class IndexChecker(@JvmField val index: Int) : FunctionBase<Any?>(1), KeyExtractor<Any?, Any?> {
    private fun handle(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x7c9f1820 xor DispatchKey.get())
        when (caseId) {
            6122 -> {
                (args[0] as Number).toInt()
                throw IndexOutOfBoundsException(PairCipher.decode("",
                        (DispatchKey.get() xor 0x435d).toShort(),
                        (DispatchKey.get() xor 0x430d).toShort()) + index + "")
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    override fun extractKey(p1: Any?): Any? = handle(105032, p1)

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
