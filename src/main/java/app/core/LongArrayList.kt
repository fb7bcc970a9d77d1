/*
 * Exposes a LongArray as a RandomAccess List<Long> and reads the wrapped array on every call.
 * indexOf goes through PrefsWriter.indexOfLong, and the other searches use LongArray functions.
 */
package app.core

import java.util.RandomAccess

/**
 * Lista de valores Long de solo lectura respaldada por un array
 */
class LongArrayList(
    @JvmField val values: LongArray
) : AbstractFloatList<Long>(), RandomAccess {
    
    override val size: Int 
        get() = values.size

    override fun isEmpty(): Boolean = values.isEmpty()

    override fun get(index: Int): Long = 
        values[index]
    
    override fun contains(element: Long): Boolean = values.contains(element)

    override fun indexOf(element: Long): Int = PrefsWriter.indexOfLong(values, element)

    override fun lastIndexOf(element: Long): Int = values.lastIndexOf(element)
}
