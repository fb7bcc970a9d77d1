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

    override fun get(index: Int): Any = 
        values[index]
    
    override fun contains(element: Any?): Boolean = when (element) {
        is Long -> values.contains(element)
        else -> false
    }

    override fun indexOf(element: Any?): Int = when (element) {
        is Long -> indexOfLong(values, element)
        else -> -1
    }

    override fun lastIndexOf(element: Any?): Int = when (element) {
        is Long -> lastIndexOfLong(values, element)
        else -> -1
    }
}
