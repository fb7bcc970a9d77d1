/*
 * Pairs two boolean arrays element by element through a Combiner, and answers a few runtime-state
 * queries with fixed values. zip forwards to zipDispatch, whose matched branch null-checks all
 * three arguments and stops at the shorter array. Instance methods go through zipperCall, which
 * passes unmatched selectors on to the superclass dispatch. The branch taken depends on the id's
 * remainder modulo a value recomputed from RandomSeeds on each call.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class BooleanZipper extends RuntimeState {
    public static Object zipDispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                {
                    // Arguments are expected in the order: first array, second array, combiner.
                    boolean[] first = (boolean[]) args[0];
                    boolean[] second = (boolean[]) args[1];
                    Combiner combiner = (Combiner) args[2];
                    int firstSeed = Sequence.nextInt();
                    // The mask expression equals firstSeed XOR 0xffffd36c, and it keys the decoded
                    // message used when the first array is null.
                    NullChecks.checkNotNull(first,
                            NameDecoder.decode("", (short) ((firstSeed | 0xffffd36c) & (~firstSeed | ~-11412))));
                    int secondSeed = RandomSource.nextInt2();
                    NullChecks.checkNotNull(second, MessageDecoder.decode("", (short) (~-21468 & secondSeed | ~secondSeed & ~0x53db)));
                    NullChecks.checkNotNull(combiner, TokenDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x37a4)));
                    // Only the common length is paired: arrays of length 3 and 5 give 3 results,
                    // and an empty array gives an empty list.
                    int min = Math.min(first.length, second.length);
                    ArrayList list = new ArrayList<>(min);
                    for (int index = 0; index < min; index = (index & 1) + (index | 1)) {
                        // Both elements are boxed, and whatever the combiner returns is added,
                        // including null.
                        list.add(combiner.combine(Boolean.valueOf(first[index]), Boolean.valueOf(second[index])));
                    }
                    return (List) list;
                }
            default:
                // An unmatched selector yields null, which zip returns unchanged.
                return null;
        }
    }

    // Call ids are reduced by a runtime-dependent modulus before a case is chosen.
    private Object zipperCall(int id, Object... args) {
        Object result = null;
        int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 5438:
                result = false;
                break;
            case 6423:
                // Each call to this branch builds a new writer.
                result = new DefaultWriter();
                break;
            case 6516:
                {
                    JdbcTypeAdapter adapter = (JdbcTypeAdapter) args[0];
                    // The offset is the seed XOR 0xffffe272, truncated to a short.
                    short offset = (short) (Sequence.nextInt() ^ 0xffffe272);
                    int keySeed = Sequence.nextInt();
                    short key = (short) (~-4554 & keySeed | ~keySeed & ~0x11c9);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // sum starts at offset + count, and the loop then adds the index. For
                        // example, index 5, offset 2, count 1 and key 3 give 5 + 2 + 1 − 3 = 5.
                        int sum = (offset & count) + (offset | count);
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        codePoints[count] = mapper.fromIndex(sum - key);
                        count = (count & 1) + (count | 1);
                    }
                    String text = new String(codePoints, 0, count);
                    // The decoded text becomes the path under which FloatStringDecoder is
                    // registered on the adapter.
                    adapter.withConverter(new TextPath(text), FloatStringDecoder.class);
                    break;
                }
            default:
                return super.dispatch(selector, args);
        }
        return result;
    }

    public static final List zip(boolean[] first, boolean[] second, Combiner combiner) {
        return (List) zipDispatch(191230, first, second, combiner);
    }

    @Override
    public boolean isReady() {
        return (Boolean) zipperCall(552740);
    }

    @Override
    public ValueWriter2<Entry> getPending() {
        return (ValueWriter2) zipperCall(375687);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return zipperCall(id, args);
    }

    @Override
    public void setHandler(JdbcTypeAdapter builder) {
        zipperCall(369186, builder);
    }
}
