package app.core

object LongArrays {

    // Routes a member id to its body; the modulus depends on the runtime seed.
    @JvmStatic
    fun dispatch(p: Int, vararg args: Any?): Any? = when (p % (SeedGenerator.getSeed() xor 0x7c9f1820)) {
        3 -> {
            val source = args[0] as LongArray
            source.copyOf()
        }
        else -> null
    }

    @JvmStatic
    fun copyLongs(source: LongArray): LongArray = dispatch(369267, source) as LongArray

    @JvmStatic
    fun isReady(): Boolean = GuardedLockCheck.runLockedCheck()

}
