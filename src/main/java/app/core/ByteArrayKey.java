/*
 * Wraps a byte array as a key whose equality and hash follow the array contents, and orders keys
 * first by length and then byte by byte using signed values. Two static helpers sit alongside: one
 * fills a ThreadLocal lazily from a supplier, and one passes each double with its index to a
 * callback.
 */
package app.core;

import java.util.Arrays;

public class ByteArrayKey implements Comparable {
    /**
     * The constructor stores this reference without copying it, so changing the array after the
     * key goes into a hash map changes its hash.
     */
    public final byte[] bytes;

    public ByteArrayKey(byte[] value) {
        this.bytes = value;
    }

    @Override
    public boolean equals(Object obj) {
        return Arrays.equals(bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            final Object[] args = {b};
            final String pattern = "";
            sb.append(String.format(pattern, args));
        }
        return sb.toString();
    }

    @Override
    public int compareTo(final Object other) {
        return compareBytes((ByteArrayKey) other);
    }

    public int compareBytes(final ByteArrayKey other) {
        // Length decides first, whatever the contents: any 2-byte key sorts before any 3-byte key.
        final int lenDiff = bytes.length - other.bytes.length;
        if (lenDiff != 0) return lenDiff;
        for (int i = 0; i < bytes.length; i++) {
            // Bytes compare as signed values, so 0x7F (127) sorts after 0x80 (-128), giving a
            // difference of 127 - (-128) = 255.
            final int byteDiff = bytes[i] - other.bytes[i];
            if (byteDiff != 0) return byteDiff;
        }
        return 0;
    }

    public static final Object getOrCreate(final ThreadLocal $this$getOrCreate, final ValueSupplier2 supplier) {
        Object value = $this$getOrCreate.get();
        // A stored null counts as absent, so a supplier that returns null is called again on the
        // next lookup.
        if (value == null) {
            value = supplier.get3();
            $this$getOrCreate.set(value);
        }
        return value;
    }

    public static final double[] forEachDouble(final double[] $this$forEachDouble, final Combiner action) {
        int index = 0;
        for (final double item : $this$forEachDouble) {
            // The index is captured before the increment, so the first item gets 0.
            final int itemIndex = index;
            index += 1;
            action.accept223(itemIndex, item);
        }
        return $this$forEachDouble;
    }
}
