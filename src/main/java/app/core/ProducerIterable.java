package app.core;

import java.util.Iterator;

/** An iterable whose iterators a producer makes. */
public final class ProducerIterable<T> implements Iterable<T> {
    private final Producer producer;

    public ProducerIterable(Producer producer) {
        this.producer = producer;
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator<T>) producer.produce();
    }
}
