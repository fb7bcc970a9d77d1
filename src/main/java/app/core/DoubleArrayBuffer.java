package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The values of a double array, in order, without copying them. */
public final class DoubleArrayBuffer extends DoubleValues implements Iterable<Double> {
    public final double[] values;

    public DoubleArrayBuffer(double[] values) {
        this.values = values;
    }

    @Override
    public Iterator<Double> iterator() {
        return new Iterator<Double>() {
            int index;

            public boolean hasNext() {
                return index < values.length;
            }

            public Double next() {
                if (index >= values.length) {
                    throw new NoSuchElementException();
                }
                return values[index++];
            }
        };
    }
}
