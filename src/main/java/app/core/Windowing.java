package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Windows over a char sequence (Kotlin's windowedSequence): each window of size chars, step apart, transformed. */
public final class Windowing {
    private Windowing() {
    }

    public static ElementIterable windowedSequence(CharSequence sequence, int size, int step, boolean partialWindows,
            KeyExtractor transform) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        }
        return new ElementIterable() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int index;

                    @Override
                    public boolean hasNext() {
                        int length = sequence.length();
                        return partialWindows ? index < length : index + size <= length;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int end = Math.min(index + size, sequence.length());
                        Object window = transform.extractKey(sequence.subSequence(index, end));
                        index += step;
                        return window;
                    }
                };
            }

            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }
}
