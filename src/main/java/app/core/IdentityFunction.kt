/*
 * A singleton key extractor that returns its argument unchanged. extractKey sends a fixed selector
 * through identity, where remainder 6122 returns os[0] and other remainders fall through to
 * FunctionBase's dispatch.
 */
package app.core

object IdentityFunction : FunctionBase<Any?>(1), KeyExtractor<Any?, Any?> {

    private fun identity(i: Int, vararg os: Any?): Any? {
        val index = i % (0x7c9f1820 xor RandomSeeds.nextInt3())
        when (index) {
            6122 -> {
                return os[0]
            }
            else -> {
                // Hands the reduced index, not the raw selector, to the base class.
                return super.dispatch(index, *os)
            }
        }
    }
    override fun extractKey(o: Any?): Any?  { return identity(283070, o) }

    override fun dispatch(i: Int, vararg os: Any?): Any? = identity(i, *os)
}
