package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ObservableFactory3 {
    private ObservableFactory3() {
    }

    /** The running fold of a sequence: the initial value, then each accumulated value in turn. */
    public static <T, R> ElementIterable<R> applyOperator(ElementIterable<T> upstream, R initial, Folder<R, T, ?, R> operation) {
        return new ElementIterable<R>() {
            @Override
            public Iterator<R> iterator() {
                Iterator<T> source = upstream.iterator();
                return new Iterator<R>() {
                    boolean started;
                    R accumulator = initial;

                    @Override
                    public boolean hasNext() {
                        return !started || source.hasNext();
                    }

                    @Override
                    public R next() {
                        if (!started) {
                            started = true;
                        } else if (source.hasNext()) {
                            accumulator = operation.apply(accumulator, source.next());
                        } else {
                            throw new NoSuchElementException();
                        }
                        return accumulator;
                    }
                };
            }

            @Override
            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }
}
