package app.core;

public interface CollectionTypeHandler<E> extends ItemSequence<BufferQueueSupport<E>>, BufferQueueSupport<E> {
}
