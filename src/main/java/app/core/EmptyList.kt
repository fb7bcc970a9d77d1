package app.core

import java.io.Serializable
import java.util.RandomAccess

/** The shared empty read-only list. */
object EmptyList : List<Nothing>, RandomAccess, Serializable {
    @JvmField
    val EMPTY: List<Nothing> = this

    @JvmField
    val VALUE: List<Nothing> = this

    @JvmField
    val instance: List<Nothing> = this

    @JvmField
    val value: List<Nothing> = this

    override val size: Int get() = 0

    override fun isEmpty(): Boolean = true

    override fun contains(element: Nothing): Boolean = false

    override fun containsAll(elements: Collection<Nothing>): Boolean = elements.isEmpty()

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    override fun indexOf(element: Nothing): Int = -1

    override fun lastIndexOf(element: Nothing): Int = -1

    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

    override fun listIterator(): ListIterator<Nothing> = emptyList<Nothing>().listIterator()

    override fun listIterator(index: Int): ListIterator<Nothing> = emptyList<Nothing>().listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<Nothing> {
        if (fromIndex == 0 && toIndex == 0) return this
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex")
    }

    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"

    private fun readResolve(): Any = EmptyList
}
