/*
 * Converts an int into bytes and fills a caller-supplied map from an array of pairs. intToBytes
 * packs the int into a four-byte array. toMap first rejects a null array or a null map, each with
 * a built message, then hands the filling to StandardOut.fillMap and returns that same map.
 * populate does the filling itself.
 */
package app.core;

import java.nio.ByteBuffer;
import java.util.Map;

public class ByteUtils2 {

    /**
     * ByteBuffer writes in its default big-endian order, so the most significant byte comes first:
     * 258 gives {0, 0, 1, 2}.
     */
    public static byte[] intToBytes(int i) {
        // the expression evaluates to 4, the size of an int
        ByteBuffer allocate = ByteBuffer.allocate(~934333838 & 0x37b0cd8a | ~934333834 & 0x37b0cd8e);
        allocate.putInt(i);
        return allocate.array();
    }

    public static final Map toMap(KeyValuePair[] pairs, Map map) {
        // These two keys come from RandomSource and set the per-character shift used to build the
        // first null-check message.
        short s = (short) (RandomSource.nextInt2() ^ 0xffffbb91);
        short s1 = (short) (RandomSource.nextInt2() ^ 0xfffffcaf);
        // decode obfuscated string
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i) - s1);
            // This carry loop adds one to i without a plus sign, so i ends as the count of
            // characters written and is the length handed to new String.
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // Both null checks run before any entry is written, so a null argument leaves the map
        // untouched.
        TrayProperties.checkNotNull(pairs, new String(iArr, 0, i));
        int seed = NoiseSource.nextInt();
        short s2 = (short) (~22817 & seed | ~seed & 0x5921);
        // decode obfuscated string
        int[] iArr2 = new int["".length()];
        StringCharReader stringCharReader2 = new StringCharReader("");
        int i2 = 0;
        while (stringCharReader2.hasNext()) {
            int nextChar2 = stringCharReader2.nextChar();
            CodecBase forCode2 = CodecBase.forCode(nextChar2);
            int encodeStep2 = forCode2.encodeStep(nextChar2);
            int mask = s2 ^ i2;
            iArr2[i2] = forCode2.decodeStep((mask & encodeStep2) + (mask | encodeStep2));
            i2 = (i2 & 1) + (i2 | 1);
        }
        TrayProperties.checkNotNull(map, new String(iArr2, 0, i2));
        // The map is filled in place and the same object is returned, so callers may ignore the
        // return value.
        StandardOut.fillMap(map, pairs);
        return map;
    }

    /** Puts each pair's second value under its first into the map and gives the map back. */
    public static Map populate(Pair3[] pairs, Map map) {
        // A null pairs array throws a NullPointerException here. When two pairs share a first
        // value, Map.put lets the later pair replace the earlier one.
        for (Pair3 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
