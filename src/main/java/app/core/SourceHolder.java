/*
 * Pairs a UnicastProcessor with a boolean flag and separately provides peekLongs, which runs an
 * action on each element of a long array and returns that same array. peekLongs reaches its code
 * through dispatchStatic, whose case is chosen from the id modulo a divisor derived from
 * RandomSeeds.nextInt3() at call time.
 */
package app.core;

/**
 * Holds a source together with a flag.
 *
 * @param <T> the value type of the source
 */
public final class SourceHolder<T> {
    public static final long[] peekLongs(long[] values, KeyExtractor action) {
        return (long[]) dispatchStatic(580274, values, action);
    }

    /** The actual source. */
    public final UnicastProcessor<T> source;
    public final boolean open;

    public SourceHolder(UnicastProcessor<T> source, boolean open) {
        this.source = source;
        this.open = open;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    long[] values = (long[]) args[0];
                    KeyExtractor action = (KeyExtractor) args[1];
                    // Both checkNotNull messages are built per character from seed-derived keys
                    // and the character's position; the first also uses a repeating KeyTable mask.
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8dd0);
                    short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9525);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short mask = table[index % table.length];
                        int offset = index * step;
                        int shift = (offset & key) + (offset | key);
                        codes[index] = codec.fromCode(code - ((mask | shift) & (~mask | ~shift)));
                        index++;
                    }
                    // The array and the action go through checkNotNull before any element is
                    // visited.
                    MessageTask.checkNotNull(values, new String(codes, 0, index));
                    short key1 = (short) (SeedStore.classSeed() ^ 0x4f28);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasMore()) {
                        int ch = cursor1.nextChar();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        codes1[index1] = codec.fromCode(codec.toCode(ch) - (key1 ^ index1));
                        // (index1 & 1) + (index1 | 1) equals index1 + 1, and the element loop
                        // below steps the same way.
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    MessageTask.checkNotNull(action, new String(codes1, 0, index1));
                    int length = values.length;
                    for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                        // Each element is boxed and unboxed through LongBoxer before the call,
                        // elements run in index order, and the action's return value is discarded.
                        action.extractKey(LongBoxer.unbox(LongBoxer.box(values[i])));
                    }
                    // The array that was passed in is returned.
                    return values;
                }
            default:
                return null;
        }
    }

}
