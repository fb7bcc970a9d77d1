package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The values of a double array from a start index, as a sequence.
public class DoubleSeries implements Iterable<Double> {
    public final int start;
    public final double[] values;

    public DoubleSeries(int start, double[] values) {
        this.start = start;
        this.values = values;
    }

    @Override
    public Iterator<Double> iterator() {
        return new Iterator<Double>() {
            private int index = start;

            @Override
            public boolean hasNext() {
                return index < values.length;
            }

            @Override
            public Double next() {
                if (index >= values.length) {
                    throw new NoSuchElementException();
                }
                return values[index++];
            }
        };
    }
}
