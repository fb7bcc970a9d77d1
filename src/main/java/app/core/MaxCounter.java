/*
 * Static helpers for picking a maximum with a Comparator, plus a logging shortcut. Each public
 * method passes a fixed selector to one switch. maxOf and maxOfArray differ on ties: the pair form
 * keeps its first argument, and the array form keeps the earliest maximum.
 */
package app.core;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicInteger;

public class MaxCounter extends PaddedCounters2 {
    /**
     * Each instance gets its own AtomicInteger starting at 0.
     */
    public final AtomicInteger counter = new AtomicInteger();

    public static int logInfo(String tag, String message, Object... formatArgs) {
        // Returns the Integer produced by ThreadStarter4.log.
        return (Integer) dispatchStatic(487967, tag, message, formatArgs);
    }

    public static final Object maxOf(Object a, Object b, Comparator comparator) {
        return dispatchStatic(19794, a, b, comparator);
    }

    public static final Object maxOfArray(Object initial, Object[] iterable, Comparator comparator) {
        return dispatchStatic(184645, initial, iterable, comparator);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object e;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 11:
                // Passes the fixed first argument 4 and null in the fourth position before the
                // format arguments.
                return ThreadStarter4.log(4, (String) args[0], (String) args[1], null, (Object[]) args[2]);
            case 12: {
                Object a = args[0];
                Object b = args[1];
                Comparator comparator = (Comparator) args[2];
                NullChecks.checkParameter(comparator, NameCipher.decode("", (short) (ShiftSeed.value() ^ 0xffffa5cd)));
                // Ties go to a: compare(5, 5) returns 0, which satisfies >= 0, so the first
                // argument is returned.
                if (comparator.compare(a, b) >= 0) {
                    e = a;
                } else {
                    e = b;
                }
                break;
            }
            case 13: {
                // initial is not null-checked and may be null if the comparator accepts it.
                Object initial = args[0];
                Object[] iterable = (Object[]) args[1];
                Comparator comparator2 = (Comparator) args[2];

                // Decode the parameter names for the null-check messages.
                short iterableKey = (short) (SaltSeed.value() ^ 0xffffed92);
                int[] iterableChars = new int["".length()];
                CodePointReader iterableReader = new CodePointReader("");
                int iterableLength = 0;
                while (iterableReader.hasNext()) {
                    int codePoint = iterableReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[iterableLength % keys.length];
                    iterableChars[iterableLength] = codec.encode(codec.decode(codePoint) - (key ^ (iterableKey + iterableLength)));
                    iterableLength++;
                }
                NullChecks.checkParameter(iterable, new String(iterableChars, 0, iterableLength));

                short comparatorKey = (short) (MixSeed.value() ^ 0x3936);
                int[] comparatorChars = new int["".length()];
                CodePointReader comparatorReader = new CodePointReader("");
                int comparatorLength = 0;
                while (comparatorReader.hasNext()) {
                    int codePoint = comparatorReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int shift = comparatorKey + comparatorKey + comparatorKey + comparatorLength;
                    comparatorChars[comparatorLength] = codec.encode(shift + codec.decode(codePoint));
                    comparatorLength++;
                }
                NullChecks.checkParameter(comparator2, new String(comparatorChars, 0, comparatorLength));

                // The fold starts from initial, so an empty array returns initial unchanged.
                e = initial;
                for (Object e2 : iterable) {
                    // Only a strictly greater element replaces the current one. For initial 2 and
                    // array {5, 1, 5}, the first 5 wins and the second 5 does not replace it.
                    if (comparator2.compare(e, e2) < 0) {
                        e = e2;
                    }
                }
                break;
            }
            default:
                return null;
        }
        return e;
    }
}
