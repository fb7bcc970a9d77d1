package app.core;


// A sequence whose elements are handed with their index to a transform (mapIndexed); IndexingIterator walks it.
public interface IndexedSequenceSource {
    Iterable<?> getSource();

    Combiner<Object, Object, Object> getTransform();
}
