package app.core

import kotlin.coroutines.RestrictsSuspension

/** The scope of a sequence builder: it hands values, one by one or from an iterator, to the sequence's reader. */
@RestrictsSuspension
abstract class FlowCollector<in T> {
    /** Yields one value and suspends until the reader asks for the next one. */
    abstract suspend fun yieldValue(value: T)

    /** Yields the values of [iterator] and suspends until the reader has taken them. */
    abstract suspend fun yieldAll(iterator: Iterator<T>)
}
