package app.core

abstract class LongIterator : MutableIterator<Any?>, Marker5 {

    abstract fun nextPrimitive(): Long

    // Routes a member id to its body; the modulus depends on the runtime seed.
    private fun dispatch(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
        1 -> nextPrimitive()
        3086 -> nextPrimitive()
        3986 -> throw UnsupportedOperationException("")
        else -> null
    }

    override fun next(): Any? = dispatch(345974)

    override fun remove() {
        dispatch(333686)
    }

    fun nextBoxed(): Long = dispatch(290137) as Long

    fun callMember(p: Int, vararg args: Any?): Any? = dispatch(p, *args)

}
