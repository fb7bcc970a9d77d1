/*
 * Keeps the first int for each distinct key a selector produces, in input order, and separately
 * wraps a subscription handle in a CancellableSubscriber2 after a null check. Both share one
 * static dispatcher, which reduces the opcode modulo 0x7c9f1820 XORed with RandomSeeds.nextInt3().
 * Case 1 deduplicates, case 2 wraps, and any other remainder returns null.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class UniqueUtils {

    public static final List distinctValues(int[] values, KeyExtractor keySelector) {
        return (List) dispatchDistinct(85723, values, keySelector);
    }

    public static Object dispatchDistinct(int opcode, Object... args) {
        int step = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (step) {
            case 1:
                int[] values = (int[]) args[0];
                KeyExtractor keySelector = (KeyExtractor) args[1];
                // Base and stride for the null-check message come from RandomSeeds.nextInt3()
                // XORed with constants.
                short base = (short) (RandomSeeds.nextInt3() ^ 0x59b7);
                short stride = (short) (RandomSeeds.nextInt3() ^ 0xb94);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.codeOf(codePoint);
                    short[] keys = KeyTable.decodeTable;
                    // Table keys repeat every keys.length characters, so the index is taken modulo
                    // the table's length.
                    short key = keys[length % keys.length];
                    // Each code is lowered by the index times the stride plus the base, XORed with
                    // the table key.
                    chars[length] = codec.charOf(code - ((length * stride + base) ^ key));
                    length++;
                }
                MessageTask.checkNotNull(values, new String(chars, 0, length));
                int selectorSeed = SaltSeeds.value();
                MessageTask.checkNotNull(keySelector, NoticeDecoder.decode("", (short) (~-32664 & selectorSeed | ~selectorSeed & ~0x7f97)));
                HashSet seen = new HashSet();
                ArrayList result = new ArrayList();
                for (int value : values) {
                    // HashSet.add returns false for a key already seen, so only the first value
                    // per key is kept: {3, 5, 4, 7} with key v % 2 gives [3, 4].
                    if (seen.add(keySelector.extractKey(value))) {
                        result.add(Integer.valueOf(value));
                    }
                }
                // The kept values are boxed into a new ArrayList.
                return result;
            case 2:
                SubscriptionHandle2 subscription = (SubscriptionHandle2) args[0];
                int firstSeed = OffsetSeeds.value();
                int secondSeed = OffsetSeeds.value();
                ObjectOps.requireNonNull(subscription,
                        PairDecoder.decode("",
                                (short) ((firstSeed | 0x3eaf) & (~firstSeed | ~16047)),
                                (short) ((secondSeed | 0xdae) & (~secondSeed | ~3502))));
                // Before wrapping, the handle is null-checked with a message built from two
                // OffsetSeeds-derived shorts.
                return new CancellableSubscriber2(subscription);
            default:
                return null;
        }
    }

    public static Drainable createAdapter(SubscriptionHandle2 subscription) {
        return (Drainable) dispatchDistinct(626432, subscription);
    }
}
