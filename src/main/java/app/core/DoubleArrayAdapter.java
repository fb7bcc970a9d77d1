package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The iterators of a double array, each from the first element (asIterable over a DoubleArray).
public final class DoubleArrayAdapter implements IteratorSupplier {
    public final double[] array;

    public DoubleArrayAdapter(double[] array) {
        this.array = array;
    }

    @Override
    public Iterator<Double> get() {
        return new Iterator<Double>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public Double next() {
                if (index >= array.length) {
                    throw new NoSuchElementException();
                }
                return array[index++];
            }
        };
    }
}
