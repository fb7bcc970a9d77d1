package app.core

import java.io.Serializable

/** The shared empty read-only set. */
object EmptySet : Set<Nothing>, Serializable {
    @JvmField
    val EMPTY: Set<Nothing> = this

    @JvmField
    val instance: Set<Nothing> = this

    override val size: Int get() = 0

    override fun isEmpty(): Boolean = true

    override fun contains(element: Nothing): Boolean = false

    override fun containsAll(elements: Collection<Nothing>): Boolean = elements.isEmpty()

    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "[]"

    private fun readResolve(): Any = EmptySet
}
