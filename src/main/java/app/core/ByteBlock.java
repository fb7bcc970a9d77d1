package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The bytes of an array as an iterable, read in place. */
public class ByteBlock implements Iterable<Byte> {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Iterator<Byte> iterator() {
        return new Iterator<Byte>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < bytes.length;
            }

            @Override
            public Byte next() {
                if (index >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[index++];
            }
        };
    }
}
