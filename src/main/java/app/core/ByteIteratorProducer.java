package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Produces iterators over the bytes of an array. */
public final class ByteIteratorProducer implements Producer {
    private final byte[] bytes;

    public ByteIteratorProducer(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object produce() {
        return new Iterator<Byte>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < bytes.length;
            }

            @Override
            public Byte next() {
                if (index >= bytes.length) {
                    throw new NoSuchElementException(String.valueOf(index));
                }
                return bytes[index++];
            }
        };
    }
}
