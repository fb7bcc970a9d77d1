/*
 * Offers two static helpers and implements LongAccessor over the longValue field of a MediaItem.
 * unwrap returns the value of a ValueSource once it has passed a null check. groupBytesByKey sends
 * each byte through two extractor callbacks. The four accessor methods cast their target to
 * MediaItem, so any other object raises ClassCastException. dispatch routes an integer id to one
 * of those accessors after reducing it by a runtime key.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ByteGrouper implements LongAccessor {
    /**
     * The source goes through NullChecks before it is read, so getValue is reached only after that
     * check.
     */
    public static final Object unwrap(ValueSource source) {
        NullChecks.checkNotNull(source, UuidTypeHandler.decodeString("", (short) (RandomSource.value() ^ 0xffff88dd), (short) (RandomSource.value() ^ 0xffffae79)));
        return source.getValue();
    }

    // Groups the values mapped from each byte under the key mapped from it, in first-seen key order.
    public static final Map groupBytesByKey(byte[] bytes, KeyExtractor keyExtractor, KeyExtractor keyExtractor2) {
        // Builds the null-check message for bytes one character at a time, shifting each by two
        // seed values and by its own position i.
        short s = (short) (RandomSeeds.value() ^ 0x787c);
        short s1 = (short) (RandomSeeds.value() ^ 0x49b0);
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i) + s1);
            i++;
        }
        NullChecks.checkNotNull(bytes, new String(iArr, 0, i));
        NullChecks.checkNotNull(keyExtractor, StringDecoderB.decodeString("", (short) (RandomSource.value() ^ 0xffff9e76)));
        short s2 = (short) ~(SeedGenerator.value() ^ 0x185d);
        short s3 = (short) ~(SeedGenerator.value() ^ 0x27d3);
        int[] iArr2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int nextChar = reader2.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr2[i2] = forCode.decodeStep(((i2 * s3) ^ s2) + forCode.encodeStep(nextChar));
            i2++;
        }
        NullChecks.checkNotNull(keyExtractor2, new String(iArr2, 0, i2));
        // A LinkedHashMap keeps keys in the order they are first produced, and a null key is
        // grouped like any other.
        Map result = new LinkedHashMap();
        for (byte item : bytes) {
            // The key extractor gets the autoboxed byte, and the second extractor gets the same
            // value as a Byte. For example, bytes {1, 2, 1} with key b % 2 give {1=[v(1), v(1)],
            // 0=[v(2)]}.
            Object key = keyExtractor.extractKey(item);
            List values = (List) result.get(key);
            // A list is created on the first byte for each key, so no key maps to an empty list.
            if (values == null) {
                values = new ArrayList();
                result.put(key, values);
            }
            values.add(keyExtractor2.extractKey(Byte.valueOf(item)));
        }
        return result;
    }

    @Override
    public Object get(Object o) {
        // Returns a boxed copy of the field, while getLong returns the primitive without boxing.
        MediaItem item = (MediaItem) o;
        Long valueOf = Long.valueOf(item.longValue);
        return valueOf;
    }

    @Override
    public void put(Object o, long l) {
        MediaItem item = (MediaItem) o;
        item.longValue = l;
    }

    @Override
    public long getLong(Object o) {
        long longValue = ((MediaItem) o).longValue;
        return longValue;
    }

    @Override
    public void set(Object o, Object o1) {
        // Unboxes o1, so a null value throws NullPointerException and a non-Long throws
        // ClassCastException before anything is stored.
        MediaItem item = (MediaItem) o;
        item.longValue = ((Long) o1).longValue();
    }

    // Ids are reduced modulo the runtime dispatch key before selecting the operation.
    @Override
    public Object dispatch(int id, Object... args) {
        // Java's % keeps the sign of id, so a negative id never matches these positive cases and
        // returns null. If the modulus exceeds 5935, id 937 reads the boxed value and id 5935
        // stores args[1].
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 937:
                return get(args[0]);
            case 5354:
                // put takes a primitive long, so args[1] must be a non-null Long.
                put(args[0], (Long) args[1]);
                return null;
            case 5384:
                return getLong(args[0]);
            case 5935:
                set(args[0], args[1]);
                return null;
            default:
                return null;
        }
    }
}
