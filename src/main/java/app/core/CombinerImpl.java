package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** The elements of a sequence in random order, drawn one by one from a buffer (Kotlin's shuffled(random)). */
public class CombinerImpl<T> implements Combiner<Object, Object, Object>, ElementIterable<T> {
    public final ElementIterable<T> source;
    public final RandomSource2 random;

    public CombinerImpl(ElementIterable<T> source, RandomSource2 random, Object continuation) {
        this.source = source;
        this.random = random;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return iterator();
    }

    @Override
    public Iterator<T> iterator() {
        final List<T> buffer = new ArrayList<>();
        for (Iterator<T> it = source.iterator(); it.hasNext(); ) {
            buffer.add(it.next());
        }
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return !buffer.isEmpty();
            }

            @Override
            public T next() {
                if (buffer.isEmpty()) {
                    throw new NoSuchElementException();
                }
                int j = random.nextInt(buffer.size());
                T last = buffer.remove(buffer.size() - 1);
                return j < buffer.size() ? buffer.set(j, last) : last;
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
