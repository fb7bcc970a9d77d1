package app.core

/** A sequence of items, read through its iterator. */
interface ItemSequence<T> : ElementIterable<T>
