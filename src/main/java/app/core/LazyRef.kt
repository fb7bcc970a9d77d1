package app.core

/** A value computed on first use and kept for the later ones. */
interface LazyRef<out T> {
    /** The value; it is computed on the first read. */
    val value: T

    /** Whether the value has been computed already. */
    fun isInitialized(): Boolean
}
