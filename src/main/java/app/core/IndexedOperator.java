/*
 * Wraps a publisher so that each subscriber is routed through a BoundedBufferSubscriber2 carrying
 * the stored index. Two standalone static helpers build an index range over a byte array and sum
 * numbers as longs.
 */
package app.core;

public final class IndexedOperator<T> extends SourceWrapper2<T, T> {

    public final int index;

    public IndexedOperator(Publisher<T> source, int index) {
        super(source);
        this.index = index;
    }

    public static final IndexRange indices(byte[] bytes) {
        return new IndexRange(0, ArrayIndices.lastIndex(bytes));
    }

    public static final long sumOfLongs(Iterable iterable) {
        long total = 0L;
        // Each element must be a Number, or the cast throws. An empty iterable gives 0, and the
        // long total wraps on overflow.
        for (Number number : (Iterable<Number>) iterable) {
            total += number.longValue();
        }
        return total;
    }

    @Override
    public void subscribe(Subscriber2<? super T> subscriber) {
        source.subscribe(new BoundedBufferSubscriber2<>(subscriber, index));
    }
}
