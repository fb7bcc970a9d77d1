/*
 * Implements Dispatcher8 with handlers that accept everything. offerBatch and drain return true
 * without reading their headers, addListener ignores its listener, and pollBatch reads and
 * discards count bytes from the source before returning true. Two static helpers sit alongside and
 * share no state with the handlers or each other: filterNotInto copies the elements a predicate
 * rejects into a caller-supplied collection, and secondByte reads index 1 of a byte array.
 */
package app.core;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import okhttp3.internal.http2.Header;

/**
 * {@link Dispatcher8} that accepts every batch and skips any incoming data; also holds
 * small collection and byte helpers.
 */
public class SubscriberFilter implements Dispatcher8 {

    /**
     * Adds every element of {@code iterable} for which {@code predicate} is false to
     * {@code collection} and returns that collection.
     */
    public static final Collection filterNotInto(Iterable iterable, Collection collection, UnaryFunction predicate) {
        // Decodes the message for the iterable null check.
        int seed = MaskSeed.value();
        // Each of the three null-check messages is built the same way: one code point at a time
        // from a reader, with each code point shifted by an offset derived from a seed and its
        // position.
        short iterableBase = (short) (~-4065 & seed | ~seed & ~0xfe0);
        int[] iterableChars = new int["".length()];
        CodePointReader iterableReader = new CodePointReader("");
        int iterableLength = 0;
        while (iterableReader.hasNext()) {
            int ch = iterableReader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            // The carry loop below adds iterableBase without using +, so sum ends as three times
            // the base. For example, with base 3: 6 and 3 give partial 5 and carry 4, then 1 and
            // 8, then 9 and 0.
            int sum = iterableBase + iterableBase;
            int carry = iterableBase;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            iterableChars[iterableLength] = codec.encode(code - (sum + iterableLength));
            // This equals length + 1 for both parities: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            iterableLength = (iterableLength & 1) + (iterableLength | 1);
        }
        ParameterChecks.checkNotNull(iterable, new String(iterableChars, 0, iterableLength));

        // Decodes the message for the collection null check.
        short collectionBase = (short) (ShiftSeed.value() ^ 0xffffe159);
        int[] collectionChars = new int["".length()];
        CodePointReader collectionReader = new CodePointReader("");
        int collectionLength = 0;
        while (collectionReader.hasNext()) {
            int ch = collectionReader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            short[] key = KeyTable.VALUES;
            short keyPart = key[collectionLength % key.length];
            int sum = collectionBase;
            int carry = collectionLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (keyPart | sum) & (~keyPart | ~sum) is keyPart XOR sum. Here sum is collectionBase
            // plus the position, and keyPart cycles through KeyTable.VALUES by position.
            collectionChars[collectionLength] = codec.encode(code - ((keyPart | sum) & (~keyPart | ~sum)));
            collectionLength++;
        }
        ParameterChecks.checkNotNull(collection, new String(collectionChars, 0, collectionLength));

        // Decodes the message for the predicate null check.
        short predicateBase = (short) (OffsetSeed.value() ^ 0xffffcbad);
        int[] predicateChars = new int["".length()];
        CodePointReader predicateReader = new CodePointReader("");
        int predicateLength = 0;
        while (predicateReader.hasNext()) {
            int ch = predicateReader.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.decode(ch);
            int sum = predicateBase + predicateBase + predicateBase;
            int carry = predicateLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & code) + (sum | code) equals sum + code, so this message's code points are
            // shifted up rather than down.
            predicateChars[predicateLength] = codec.encode((sum & code) + (sum | code));
            predicateLength++;
        }
        ParameterChecks.checkNotNull(predicate, new String(predicateChars, 0, predicateLength));

        for (Object element : iterable) {
            // The predicate's result is unboxed, so a null result throws NullPointerException and
            // a non-Boolean one throws ClassCastException. Elements for which it returns true are
            // skipped, and the collection keeps whatever it already held.
            if (!(Boolean) predicate.apply(element)) {
                collection.add(element);
            }
        }
        // Returns the caller's own collection instance, not a new one.
        return collection;
    }

    @Override
    public boolean offerBatch(int id, List<Header> items, boolean flag) {
        return true;
    }

    @Override
    public boolean pollBatch(int id, Buffer4 source, int count, boolean flag) throws IOException {
        // skips the pushed stream's data
        for (long left = count; left > 0; ) {
            // Each read gets a fresh Buffer4 and at most left bytes, so the loop stops after
            // exactly count bytes. A count of zero or less reads nothing.
            long read = source.read(new Buffer4(), left);
            // A result of -1 before count bytes are consumed means the source ended early, which
            // is reported as EOFException.
            if (read == -1) {
                throw new java.io.EOFException();
            }
            left -= read;
        }
        return true;
    }

    @Override
    public void addListener(int id, ChangeListener2 listener) {
    }

    @Override
    public boolean drain(int id, List<Header> items) {
        return true;
    }

    /**
     * Returns the second byte of the given non-null array.
     *
     * @param src the source array
     * @return the byte at index 1
     */
    public static final byte secondByte(byte[] src) {
        int seed = KeySeed.value();
        ParameterChecks.checkNotNull(src, ToggleState.decryptString("", (short) ((seed | 0xfffff029) & (~seed | ~-4055))));
        // After the null check passes, an array shorter than two elements throws
        // ArrayIndexOutOfBoundsException here.
        return UnsignedByte.of(src[1]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Returns null for every op and ignores args.
        return null;
    }
}
