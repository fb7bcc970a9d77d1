package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The running fold of a sequence (Kotlin's runningFold): the initial value, then each value that
 * combine makes from the one before and the next element. Wrapper4.of hands it on as the sequence.
 */
public class FlatMapInner implements Combiner, ElementIterable {
    public final Object initial;
    public final ElementIterable sequence;
    public final Combiner combine;

    public FlatMapInner(Object initial, ElementIterable sequence, Combiner combine, Object continuation) {
        this.initial = initial;
        this.sequence = sequence;
        this.combine = combine;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public Iterator iterator() {
        final Iterator source = sequence.iterator();
        return new Iterator() {
            Object acc = initial;
            boolean started;

            public boolean hasNext() {
                return !started || source.hasNext();
            }

            public Object next() {
                if (!started) {
                    started = true;
                    return acc;
                }
                if (!source.hasNext()) {
                    throw new NoSuchElementException();
                }
                acc = combine.invoke(acc, source.next());
                return acc;
            }
        };
    }
}
