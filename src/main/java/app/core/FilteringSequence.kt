/*
 * Wraps a source iterable and a predicate so that asking for an iterator yields one built from
 * both. Both iterator() and dispatch() pass through a private dispatcher that reduces an id modulo
 * a key from RandomSeeds.nextInt3(). Only a matching remainder builds an ElementIterableImpl from
 * the source, true and the predicate; any other id yields null.
 */
package app.core

/**
 * A sequence over [source] that is iterated through a [FilterIterator] built with [predicate].
 */
class FilteringSequence<T>(
    source: ElementIterable<out T>,
    predicate: KeyExtractor<in T, Boolean>
) : ElementIterable<T> {
    /**
     * The unchecked cast only changes the static type; no element is checked at runtime.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val source: ElementIterable<T> = source as ElementIterable<T>

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val predicate: KeyExtractor<T, Boolean> = predicate as KeyExtractor<T, Boolean>

    companion object {
        // Members are selected by an id reduced modulo a runtime key.
        @JvmStatic
        fun dispatchStatic(typedRaw: Int, vararg rawArgs: Any?): Any? {
            // The key comes from a fresh nextInt3() call each time, and every remainder other than
            // 2 returns null.
            when (typedRaw % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                2 -> {
                    val array = rawArgs[0] as Array<out Any?>
                    // An empty array throws ArrayIndexOutOfBoundsException here.
                    return array[0]
                }

                else -> {
                    return null
                }
            }
        }

        @JvmStatic
        fun firstElement(array: Array<out Any?>): Any? {
            // The array travels as a single vararg element, so case 2 reads it back as rawArgs[0].
            return dispatchStatic(243980, array)
        }
    }

    private fun dispatchInstance(typedRaw: Int, vararg rawArgs: Any?): Any? {
        return when (typedRaw % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            2961 -> ElementIterableImpl(source, true, predicate).iterator()
            else -> null
        }
    }

    /**
     * A null dispatcher result makes this cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = dispatchInstance(438165) as Iterator<T>

    override fun dispatch(typedRaw: Int, vararg rawArgs: Any?): Any? {
        return dispatchInstance(typedRaw, *rawArgs)
    }
}
