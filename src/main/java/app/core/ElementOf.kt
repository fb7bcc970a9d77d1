package app.core

/** The sequences that the extremum functions of CollectionExtremaKt read. */
typealias ElementOf<T> = ElementIterable<T>
