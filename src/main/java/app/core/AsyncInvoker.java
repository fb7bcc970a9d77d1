/*
 * Wraps one deferred call to AssetResolver.updateSegmentRecords as a Callable and also hosts two
 * static helpers: one checks an int against the span from 2 to 36, and one adds up boxed floats.
 * Each public entry point passes a fixed id to a dispatch method. That method reduces the id
 * modulo a value built from RandomSeeds.nextInt3(), and the resulting case picks the work. The six
 * constructor arguments are stored once in final fields, and only the instance path reads them.
 */
package app.core;

import java.util.concurrent.Callable;

public final class AsyncInvoker implements Callable {
    /**
     * These six final fields are set once by the constructor and passed unchanged, in this order,
     * to AssetResolver.updateSegmentRecords each time call runs; listener holds the MediaItem
     * argument.
     */
    public final DataStore2 context;
    public final CacheRecord handler;
    public final int sourceId;
    public final int attempt;
    public final MediaItem listener;
    public final boolean enabled;

    public AsyncInvoker(DataStore2 context, CacheRecord handler, int sourceId, int attempt, MediaItem mediaItem, boolean enabled) {
        this.context = context;
        this.handler = handler;
        this.sourceId = sourceId;
        this.attempt = attempt;
        this.listener = mediaItem;
        this.enabled = enabled;
    }

    /**
     * Returns its argument unchanged when IntSpan(2, 36) contains it; otherwise the dispatched
     * case throws IllegalArgumentException.
     */
    public static final int requireValidDigit(int i) {
        return ((Integer) dispatchStatic(257168, Integer.valueOf(i))).intValue();
    }

    public static Object dispatchStatic(int id, Object... args) {
        // The case is chosen by the id modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(). An id that
        // lands on no case returns null, which the typed wrappers would then fail to unbox.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int value = ((Integer) args[0]).intValue();
                if (new IntSpan(2, 36).contains(value)) {
                    return Integer.valueOf(value);
                }
                // The exception message is built from a code-point loop over a seeded key, then
                // the rejected value, then a decoded suffix and the IntSpan itself.
                StringBuilder builder = new StringBuilder();
                int seed = SeedSource.nextInt();
                short mask = (short) ((seed | 0xffffe7fc) & (~seed | ~-6148));
                short step = (short) (SeedSource.nextInt() ^ 0xffff990e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    codes[n] = codec.fromCode(((n * step) ^ mask) + code);
                    n++;
                }
                StringBuilder append = builder.append(new String(codes, 0, n)).append(value);
                short first = (short) (SeedSource.nextInt() ^ 0xffffdca5);
                int seed2 = SeedSource.nextInt();
                String message = append.append(StringDecoder0.convertChars("", first, (short) ((~-19994 & seed2) | (~seed2 & ~0x4e19)))).append(new IntSpan(2, 36)).toString();
                throw new IllegalArgumentException(message);
            }
            case 3: {
                Float[] values = (Float[]) args[0];
                int seed = RandomSource.nextInt2();
                short mask = (short) ((~-8086 & seed) | (~seed & ~0x1f95));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    codes[n] = codec.fromCode((mask ^ n) + code);
                    n++;
                }
                // A null array is rejected here, before the loop dereferences it.
                NullChecks.checkNotNull(values, new String(codes, 0, n));
                // Adds in float order: {1.5F, 2.5F} gives 4.0F, and an empty array gives 0.0F. A
                // null element throws NullPointerException when it is unboxed.
                float sum = 0.0F;
                for (Float value : values) {
                    sum += value;
                }
                return sum;
            }
            default:
                return null;
        }
    }

    public static final float sumFloats(Float[] values) {
        return ((Float) dispatchStatic(138477, new Object[]{values})).floatValue();
    }

    private Object dispatchInstance(int id, Object... args) throws Exception {
        // Only the case value 517 does any work. Every other reduced id returns null without
        // touching the fields.
        if ((id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) != 517) {
            return null;
        }
        return AssetResolver.updateSegmentRecords(this.context, this.handler, this.sourceId, this.attempt, this.listener, this.enabled);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Runs the stored update each time call is invoked, so one instance can repeat the same
        // work if it is submitted more than once.
        return dispatchInstance(73051, new Object[0]);
    }

    public Object dispatch(int i, Object... args) throws Exception {
        // The args array is passed along, but the instance case never reads it; only the id
        // matters.
        return dispatchInstance(i, args);
    }
}
