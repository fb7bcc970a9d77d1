/*
 * Static array helpers. wrapDoubles null-checks a double array and wraps it as a DoubleArrayBuffer
 * seen as DoubleValues. scanShorts returns a running fold over a short array: the initial value
 * first, then each intermediate result. Both go through dispatchStatic, which reduces the
 * operation code by a value from RandomSeeds and returns null for any remainder it does not match.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils7 {
    public static final DoubleValues wrapDoubles(final double[] doubles) {
        return (DoubleValues) dispatchStatic(125287, new Object[]{doubles});
    }

    public static final List scanShorts(
        final short[] shorts, Object initial, final Combiner operation) {
        return (List) dispatchStatic(547304, shorts, initial, operation);
    }

    /**
     * Public, so other code can reach either case directly with its own code and argument array.
     */
    public static Object dispatchStatic(int operationCode, Object... args) {

        final int operationIndex = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        @SuppressWarnings("UnnecessaryLocalVariable") final int SAFE_INCREMENT = 1;

        switch (operationIndex) {
            case SAFE_INCREMENT * 1: {
                double[] doubles = (double[]) args[SAFE_INCREMENT * 0];
                int seed = SeedStore.classSeed();
                short key = (short) ((seed | 0xffffc20e) & (~seed | ~-15858));
                // decodes the obfuscated parameter name
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    short mask = table[index % table.length];
                    // The loop below adds index to key by carry propagation, and each code point
                    // is decoded - (mask ^ (key + index)).
                    int sum = key;
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.encode(decoded - (mask ^ sum));
                    index++;
                }
                // Throws before a wrapper is built over a null array; the message is the string
                // built above.
                MessageTask.checkNotNull(doubles, new String(codePoints, 0, index));
                return (DoubleValues) new DoubleArrayBuffer(doubles);
            }
            case SAFE_INCREMENT * 2: {
                final short[] shorts = (short[]) args[SAFE_INCREMENT * 0];
                Object initial = (Object) args[SAFE_INCREMENT * 1];
                final Combiner operation = (Combiner) args[SAFE_INCREMENT * 2];
                // Only shorts and operation are checked; initial may be null and is passed to
                // combine as it is.
                MessageTask.checkNotNull(shorts, SelectionChecker.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x151d)));
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(operation, UserGroups.decodeString("", (short) (~-32554 & seed | ~seed & ~0x7f29)));

                // An empty array gives a list holding only initial.
                if ((shorts.length == 0)) {
                    return ListFactory.of(initial);
                } else {
                    // Capacity length + 1 holds the initial value plus one result per element. For
                    // example, shorts {1, 2}, initial 0 and a combiner that adds give [0, 1, 3].
                    ArrayList localList = new ArrayList<>(shorts.length + 1);
                    localList.add(initial);
                    // (i & 1) + (i | 1) is i + 1; each result becomes the accumulator for the next
                    // element.
                    for (int i = 0; i < shorts.length; i = (i & 1) + (i | 1)) {
                        initial = operation.combine(initial, shorts[i]);
                        localList.add(initial);
                    }
                    return (List) localList;
                }
            }
            default: {
                return null;
            }
        }
    }
}
