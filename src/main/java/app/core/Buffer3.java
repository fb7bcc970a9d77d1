package app.core;

/**
 * An arithmetic progression of ints from first to last by step (like a range going up or down).
 * start and length are last and first again, as the code that reverses a progression reads them;
 * value is the first element.
 */
public final class Buffer3 implements Buffer {

    public static final Factory INSTANCE = new Factory();
    public static final Factory instance = INSTANCE;
    public static final Factory factory = INSTANCE;

    public final int first;
    public final int last;
    public final int step;
    public final int start;
    public final int length;
    public final int value;

    Buffer3(int rangeStart, int rangeEnd, int step) {
        if (step == 0) {
            throw new IllegalArgumentException();
        }
        this.first = rangeStart;
        this.last = lastElement(rangeStart, rangeEnd, step);
        this.step = step;
        this.start = this.last;
        this.length = this.first;
        this.value = this.first;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public int first() {
        return first;
    }

    public int last() {
        return last;
    }

    public int step() {
        return step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Buffer3)) {
            return false;
        }
        Buffer3 that = (Buffer3) other;
        return isEmpty() && that.isEmpty() || first == that.first && last == that.last && step == that.step;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }

    /** Makes progressions from a closed range and a step. */
    public static final class Factory {

        public Buffer3 create(int rangeStart, int rangeEnd, int step) {
            return new Buffer3(rangeStart, rangeEnd, step);
        }

        public Buffer3 lookup(int rangeStart, int rangeEnd, int step) {
            return new Buffer3(rangeStart, rangeEnd, step);
        }

        public Buffer3 createBuffer(int rangeStart, int rangeEnd, int step) {
            return new Buffer3(rangeStart, rangeEnd, step);
        }

        public Buffer3 fromRange(int rangeStart, int rangeEnd, int step) {
            return new Buffer3(rangeStart, rangeEnd, step);
        }

        public Buffer3 compare(int rangeStart, int rangeEnd, int step) {
            return new Buffer3(rangeStart, rangeEnd, step);
        }
    }
}
