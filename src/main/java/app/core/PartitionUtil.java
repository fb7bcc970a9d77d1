/*
 * Splits a short array into two lists using a Boolean-returning extractor, keeping source order
 * within each list. partition returns the matching values first and the rest second.
 * requirePredicate only null-checks a predicate, and dispatchStatic routes call ids to both
 * methods.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class PartitionUtil {
    public static final void requirePredicate(KeyExtractor predicate) {
        NullChecks.checkNotNull(predicate, ShortKeyDecoder.decode("", (short) (CheckSeed.get() ^ -165)));
    }

    public static final Pair3 partition(short[] source, KeyExtractor predicate) {
        List trueList;
        int baseSeed = PartitionSeed.get();
        short base = (short) (baseSeed ^ -11799);
        // Builds the null-check message from the encoded text.
        int[] chars = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = ShiftTable.KEYS;
            short key = keys[length % keys.length];
            // The offset is the base plus the character's position. It is XORed with a key from
            // ShiftTable.KEYS that wraps by modulo, and the result is subtracted from the decoded
            // value.
            int offset = base + length;
            chars[length] = codec.encode(value - (key ^ offset));
            length++;
        }
        NullChecks.checkNotNull(source, new String(chars, 0, length));
        NullChecks.checkNotNull(predicate, AudienceThirdPartyName.decompressString("RSECG@=O?", (short) (PartitionSeed.get() ^ -1733)));
        ArrayList list = new ArrayList<>();
        ArrayList otherList = new ArrayList<>();
        for (short t : source) {
            // The extractor's result is unboxed as a Boolean, so it must return a non-null
            // Boolean. Example: for {1, 2, 3} with an odd test, the first list gets 1 and 3 and
            // the second gets 2.
            if (((Boolean) predicate.extractKey(t)).booleanValue()) {
                trueList = list;
            } else {
                trueList = otherList;
            }
            trueList.add(Short.valueOf(t));
        }
        // An empty source yields a pair of two empty lists.
        return new Pair3<>(list, otherList);
    }

    // Routes numeric call ids to the static members.
    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                requirePredicate((KeyExtractor) args[0]);
                return null;
            case 2:
                return partition((short[]) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }
}
