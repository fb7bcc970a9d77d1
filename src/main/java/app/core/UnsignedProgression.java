package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A progression of unsigned 32-bit values (kept as raw bits) from first towards last by step. */
public class UnsignedProgression implements Iterable<UnsignedInt> {
    public static final Factory factory = new Factory();

    public final int first;
    public final int last;
    public final int step;

    public UnsignedProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return Integer.compareUnsigned(start, end) >= 0 ? end
                    : end - Integer.remainderUnsigned(Integer.remainderUnsigned(end, step) - Integer.remainderUnsigned(start, step) + (Integer.compareUnsigned(Integer.remainderUnsigned(end, step), Integer.remainderUnsigned(start, step)) >= 0 ? 0 : step), step);
        }
        if (Integer.compareUnsigned(start, end) <= 0) {
            return end;
        }
        int s = -step;
        int a = Integer.remainderUnsigned(start, s);
        int b = Integer.remainderUnsigned(end, s);
        return end + Integer.remainderUnsigned(a - b + (Integer.compareUnsigned(a, b) >= 0 ? 0 : s), s);
    }

    public boolean isEmpty() {
        return step > 0 ? Integer.compareUnsigned(first, last) > 0 : Integer.compareUnsigned(first, last) < 0;
    }

    @Override
    public Iterator<UnsignedInt> iterator() {
        return new Iterator<UnsignedInt>() {
            private int next = first;
            private boolean hasNext = !isEmpty();

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public UnsignedInt next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                int value = next;
                if (value == last) {
                    hasNext = false;
                } else {
                    next += step;
                }
                return new UnsignedInt(value);
            }
        };
    }

    public static final class Factory {
        private Factory() {
        }

        public UnsignedProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new UnsignedProgression(rangeStart, rangeEnd, step);
        }
    }
}
