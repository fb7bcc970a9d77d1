/*
 * Callable that, when called, inserts value with entityType into session.store via insert_3 and
 * returns that result. It also has two static helpers: sortChars sorts a char array with a
 * comparator wrapped around a KeyExtractor, and create builds a Vector2Impl and returns it as a
 * Bounds. Every path runs through an opcode-remainder switch whose unmatched cases return null.
 */
package app.core;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

public class InsertTask implements Callable {
    /**
     * Session whose store receives the insert each time call runs.
     */
    public final RefreshOwner session;
    public final Object value;
    public final Class entityType;

    public InsertTask(RefreshOwner session, Object value, Class entityType) {
        this.session = session;
        this.value = value;
        this.entityType = entityType;
    }

    @Override
    public Object call() throws Exception {
        // Takes no arguments; the instance fields carry everything the insert needs.
        return doInsert(462097);
    }

    private Object doInsert(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // The result of the store's insert is returned unchanged as the Callable's result.
                return session.store.insert_3(value, entityType);
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return doInsert(opcode, args);
    }

    public static final List sortChars(char[] arr, KeyExtractor ord) {
        // chars goes in as args[0] and ord as args[1].
        return (List) dispatchStatic(131882, arr, ord);
    }

    public static final Bounds create(float x, float y) {
        return (Bounds) dispatchStatic(514335, x, y);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    char[] chars = (char[]) args[0];
                    KeyExtractor ord = (KeyExtractor) args[1];

                    short firstKey = (short) (SeedTable.classSeed() ^ 0xffffbc56);
                    int seed = SeedTable.classSeed();
                    NullChecks.checkNotNull(chars,
                            PairKeyDecoder.decrypt("", firstKey, (short) (~-1599 & seed | ~seed & ~0x63e)));
                    int stepSeed = StepSeed.next();
                    // Same XOR identity: bias is stepSeed ^ 0xffffad97.
                    short bias = (short) ((stepSeed | 0xffffad97) & (~stepSeed | ~-21097));
                    short factor = (short) (StepSeed.next() ^ 0xffff81bd);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        short[] table = ShortKeys.table;
                        short mask = table[pos % table.length];
                        int scaled = pos * factor;
                        // '+' binds tighter than '^', so the offset is mask ^ (pos * factor +
                        // bias).
                        codes[pos] = codec.decodeStep(value - (mask ^ (scaled & bias) + (scaled | bias)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = next;
                        }
                    }

                    NullChecks.checkNotNull(ord, new String(codes, 0, pos));
                    // ord is checked for null before it is wrapped, and the resulting comparator
                    // orders the chars.
                    result = CharArrays.sortedWith(chars, (Comparator) new ComparatorAdapter<>(ord));
                    break;
                }
            case 3:
                {
                    // x and y arrive as boxed Floats and are unboxed here.
                    float x = (Float) args[0];
                    float y = (Float) args[1];
                    result = (Bounds) new Vector2Impl(x, y);
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
