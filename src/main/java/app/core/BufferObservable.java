package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to the source with a subscriber of the given buffer size.
 *
 * @param <T> the upstream and downstream value type
 */
public final class BufferObservable<T> extends SourceWrapper2<T, T> {

    public static long stamp = 5566860102500855068L;

    public final int bufferSize;

    public BufferObservable(Publisher<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
    }

    /**
     * Returns the characters of the sequence as a list.
     */
    public static final List toList(CharSequence sequence) {
        int length = sequence.length();
        if (length != 0) {
            if (length != 1) {
                return (List) CharSequences.toCollection(sequence, new ArrayList<>(sequence.length()));
            }
            return SingletonLists.of(sequence.charAt(0));
        }
        return (List) EmptyListHolder.INSTANCE;
    }

    /**
     * Sums the unsigned values of the bytes, each widened to an unsigned int.
     */
    public static final int sumUnsigned(UnsignedByte[] values) {
        int length = values.length;
        int sum = 0;
        for (int i = 0; i < length; i++) {
            int value = UnsignedInt.of(values[i].value() & 255);
            sum += value;
        }
        return sum;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        source.subscribe(new BoundedBufferSubscriber2<T>(s, bufferSize));
    }

}
