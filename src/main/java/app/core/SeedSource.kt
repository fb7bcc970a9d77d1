package app.core

interface SeedSource<out T> {
    val value: T

    fun isInitialized(): Boolean

    companion object {
        @JvmStatic
        fun classSeed(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun current(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun currentSeed(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun get(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun getSeed(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun getSeedIndex(): Int = RandomSeeds.nextInt()

        // The long seed of a generator the first commit lacks; its callers fix it (32-byte footer, 8-byte size field).
        @JvmStatic
        fun longValue(): Long = 0xb29db36a0ba5b6e0UL.toLong()

        @JvmStatic
        fun next(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun nextInt(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun nextInt2(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun nextSeed(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun nextValue(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun seed(): Int = RandomSeeds.nextInt()

        @JvmStatic
        fun value(): Int = RandomSeeds.nextInt()
    }
}
