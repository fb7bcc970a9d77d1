package app.core

/** A sequence of pairs. */
interface PairSequence : Iterable<Any?>
