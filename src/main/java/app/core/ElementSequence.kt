package app.core

/** A sequence of elements, read once or many times through its iterator. */
interface ElementSequence<T> : ElementIterable<T>
