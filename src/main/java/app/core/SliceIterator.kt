package app.core

/** Iterates the first [SliceSequence.count] elements of the source of a [SliceSequence]. */
class SliceIterator<T>(sequence: SliceSequence<T>) : Iterator<T> {
    private var left = sequence.count
    private val iterator = sequence.source.iterator()

    override fun next(): T {
        if (left == 0) throw NoSuchElementException()
        left--
        return iterator.next()
    }

    override fun hasNext(): Boolean = left > 0 && iterator.hasNext()
}
