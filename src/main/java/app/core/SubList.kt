/*
 * Presents a window of another list starting at fromIndex. The range is validated once, and every
 * index is shifted by fromIndex.
 */
package app.core

import java.util.RandomAccess

class SubList<E>(
    @JvmField val source: AbstractFloatList<out E>,
    @JvmField val fromIndex: Int,
    toIndex: Int
) : AbstractFloatList<E>(), RandomAccess {

    override val size: Int
        get() = length

    @JvmField
    var length: Int

    init {
        AbstractFloatList.rangeCheck(fromIndex, toIndex, this.source.size)
        this.length = toIndex - fromIndex
    }

    override fun get(index: Int): E {
        AbstractFloatList.checkElementIndex(index, this.length)
        // For example, with fromIndex 3, index 2 reads source element 5.
        return this.source[this.fromIndex + index]
    }
}
