package app.core

public abstract class AbstractByteIterator : MutableIterator<Byte>, ReadOnlyMarker {
    // Routes a selector to the matching member body.
    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x7c9f1820 xor DispatchKey.value())) {
            1 -> return nextByte()
            3086 -> return nextByte()
            3986 -> {
                val seed = CipherKey.value()
                throw UnsupportedOperationException(
                    StringCipher.decode("", (((-30711).inv() and seed) or (seed.inv() and 0x77f6.inv())).toShort())
                )
            }
            else -> return null
        }
    }

    /**
     * Returns the next element in the iteration.
     */
    override public fun next(): Byte {
        return dispatchInternal(108590) as Byte
    }

    /**
     * Always throws [UnsupportedOperationException], as the implementation of this iterator is read-only.
     */
    public override fun remove(): Unit {
        dispatchInternal(393032)
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun nextBoxedByte(): java.lang.Byte {
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        return dispatchInternal(230791) as java.lang.Byte
    }

    open fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInternal(selector, *args)
    }

    /**
     * Returns the next byte that is going to be outputted from this iterator, if [hasNext] returns `true`,
     * or fails otherwise.
     */
    public abstract fun nextByte(): Byte
}
