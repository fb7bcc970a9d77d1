package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A progression of longs from first towards last by step. */
public class LongStepRange implements Iterable<Long> {
    public static final Factory FACTORY = new Factory();

    public final long first;
    public final long last;
    public final long step;

    public LongStepRange(long start, long endInclusive, long step) {
        if (step == 0L) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = ProgressionMath.lastElement(start, endInclusive, step);
        this.step = step;
    }

    public static LongStepRange fromClosedRange(long rangeStart, long rangeEnd, long step) {
        return new LongStepRange(rangeStart, rangeEnd, step);
    }

    public long getFirst() {
        return first;
    }

    public long getLast() {
        return last;
    }

    public long getStep() {
        return step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Long> iterator() {
        return new Iterator<Long>() {
            private long next = first;
            private boolean hasNext = !isEmpty();

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public Long next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                long value = next;
                if (value == last) {
                    hasNext = false;
                } else {
                    next += step;
                }
                return value;
            }
        };
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }

    public static final class Factory {
        private Factory() {
        }

        public LongStepRange create(long rangeStart, long rangeEnd, long step) {
            return new LongStepRange(rangeStart, rangeEnd, step);
        }
    }
}
