/*
 * Iterates over a ValueHolder2's latest value. hasNext snapshots holder.value into current, and
 * next returns that snapshot or throws. next always clears the snapshot, so every call pair reads
 * the holder afresh.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the holder's current value, rethrowing a wrapped error if one is held.
 */
public class WrappingIterator implements Iterator<Object> {
    public final ValueHolder2 holder;

    public Object current;

    public WrappingIterator(ValueHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public boolean hasNext() {
        current = holder.value;

        // NotifyLite's null marker, not Java null, signals that no element is left.
        return !NotifyLite.isNull(current);
    }

    @Override
    public Object next() {
        try {
            // Lets next work without a prior hasNext by reading the holder itself.
            if (current == null) {
                current = holder.value;
            }
            if (NotifyLite.isNull(current)) {
                throw new NoSuchElementException();
            }

            if (current instanceof ErrorWrapper) {
                // An ErrorWrapper value is not returned; its cause is rethrown through
                // ErrorRethrower.
                throw ErrorRethrower.wrap(((ErrorWrapper)current).cause);
            }

            return current;
        } finally {
            // Runs even when an exception is thrown, so a failed next does not leave a stale
            // snapshot behind.
            current = null;
        }
    }

    @Override
    public void remove() {
        String v = StringDecoderA.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x7c32), (short) (SeedState.getSeedIndex() ^ 0x537c));
        throw new UnsupportedOperationException(v);
    }



    /**
     * Returns the first element, throwing NoSuchElementException when the buffer is empty instead
     * of an index error.
     */
    public static final char firstChar(char[] buffer) {
        if (buffer.length == 0) {
            String v = IntRangeIterator.decrypt("", (short) (RuntimeKey.get() ^ 0x6777), (short) (RuntimeKey.get() ^ 0x29cb));
            throw new NoSuchElementException(v);
        }
        return buffer[0];
    }

}
