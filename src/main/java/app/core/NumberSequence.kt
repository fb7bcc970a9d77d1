package app.core

/** A sequence of numbers, read through its iterator. */
interface NumberSequence<T> : ElementIterable<T>
