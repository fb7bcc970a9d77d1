/*
 * Splits a string on the platform path separator and hands the pieces out as an Enumeration of
 * String, reading that string from a system property when no path is given. It also holds a static
 * listener that other classes read, and a static helper that sums BigInteger values looked up for
 * each int in an array.
 */
package app.core;

import java.io.File;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class PathTokenEnumeration implements Enumeration {

    /**
     * Set by tokenize, which both constructors call, so it is non-null in any instance whose
     * constructor returned.
     */
    public StringTokenizer tokenizer;
    public static Listener3 shared;

    public PathTokenEnumeration()
            throws IllegalArgumentException {
        // The property name is built at runtime from two successive KeySource values and a fixed
        // mask; if that property is unset, tokenize throws IllegalArgumentException.
        int seed = KeySource.next();
        int mask = ~2017076312 & 0x4e336e58 | ~1311993432 & 0x783a2458;
        int key = seed ^ mask;
        int salt = KeySource.next();
        tokenize(System.getProperty(StringDecoderB.decode("", (short) (key ^ salt))));
    }

    public PathTokenEnumeration(String path)
            throws IllegalArgumentException {
        tokenize(path);
    }

    /**
     * Rejects a null array or extractor through MessageTask.checkNotNull, then adds extractKey(i)
     * for each element in array order, starting from zero, so an empty array yields zero. Each
     * result is cast to BigInteger, so any other type throws ClassCastException, and
     * BigInteger.add throws NullPointerException on a null result.
     */
    public static final BigInteger sumLookedUpValues(int[] ints, KeyExtractor keyExtractor) {
        // Decode the message for the first null check
        int seed = MersenneTwisterRandom.randomInt();
        short base = (short) (~-23086 & seed | ~seed & ~0x5a2d);
        int step = MersenneTwisterRandom.randomInt();
        short factor = (short) ((step | 0xffffced3) & (~step | ~-12589));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            codes[count] = codec.fromCode(code - (base ^ (count * factor)));
            count++;
        }
        MessageTask.checkNotNull(ints, new String(codes, 0, count));

        // Decode the message for the second null check
        int seed2 = SaltSource.next();
        short base2 = (short) (~-24384 & seed2 | ~seed2 & ~0x5f3f);
        int step2 = SaltSource.next();
        short offset2 = (short) ((step2 | 0xffff93f7) & (~step2 | ~-27657));
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch) - (base2 + count2);
            codes2[count2] = codec.fromCode(code + offset2);
            count2++;
        }
        MessageTask.checkNotNull(keyExtractor, new String(codes2, 0, count2));

        BigInteger sumBigInt = BigInteger.valueOf(0L);
        int seed3 = MersenneTwisterRandom.randomInt();
        NodeMap.requireNonNull(sumBigInt, LongArrayFiller.decode("",
                (short) ((seed3 | 0xfffff7b1) & (~seed3 | ~-2127))));

        for (int i : ints) {
            sumBigInt = sumBigInt.add((BigInteger) keyExtractor.extractKey(i));
            int seed4 = IntSource.next();
            short base4 = (short) ((seed4 | 0xffffc0f4) & (~seed4 | ~-16140));
            short factor4 = (short) (IntSource.next() ^ 0xffffba19);
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int count4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                codes4[count4] = codec.fromCode((base4 ^ (count4 * factor4)) + code);
                count4++;
            }
            NodeMap.requireNonNull(sumBigInt, new String(codes4, 0, count4));
        }
        return sumBigInt;
    }

    @Override
    public boolean hasMoreElements() {
        return tokenizer.hasMoreElements();
    }

    @Override
    public String nextElement() {
        // Throws NoSuchElementException once hasMoreElements has returned false.
        return tokenizer.nextToken();
    }

    /**
     * Replaces any earlier tokenizer, so calling it again restarts the enumeration on the new
     * path. StringTokenizer skips empty tokens, so where the separator is ":" the path "a::b"
     * yields "a" and then "b".
     */
    public void tokenize(String path)
            throws IllegalArgumentException {
        if (path == null) {
            throw new IllegalArgumentException();
        }
        tokenizer = new StringTokenizer(path,
                File.pathSeparator);
    }
}
