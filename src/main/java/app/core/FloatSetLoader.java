/*
 * Fills a CaptionLoader's fallbackSource from a stream and offers two static collection helpers.
 * load hands the stream to readStream. In its matching case, readStream parses the stream with
 * LyricsParser.parse and stores the result in target.fallbackSource. Any Throwable on that path is
 * rethrown unchanged. toFloatSet collects the floats and then removes the excluded items. firstInt
 * returns a sequence's first value, or throws NoSuchElementException with a message built around
 * the sequence.
 */
package app.core;

import java.io.InputStream;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.Set;

public final class FloatSetLoader implements Decryptor {
    /**
     * Loader whose fallbackSource is overwritten by each load.
     */
    public final CaptionLoader target;

    public FloatSetLoader(CaptionLoader target) {
        this.target = target;
    }

    @Override
    public final void load(InputStream stream) {
        // Only the stream is passed, as args[0].
        readStream(250103, stream);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return readStream(opcode, args);
    }

    private Object readStream(int opcode, Object... args) {
        try {
            switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 6125:
                    {
                        InputStream stream = (InputStream) args[0];
                        CaptionLoader loader = target;
                        int seed = Sequence.nextInt();
                        // The mask pair (s | C) & (~s | ~C) equals s ^ C, so key is the seed XORed
                        // with 0xffff8106.
                        short key = (short) ((seed | 0xffff8106) & (~seed | ~-32506));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            // (~pos & key | ~key & pos) is pos ^ key, so each position has its own
                            // offset.
                            codes[pos] = codec.decodeStep(codec.encodeStep(ch) - (~pos & key | ~key & pos));
                            // (a & 1) + (a | 1) equals a + 1, because a + b == (a & b) + (a | b);
                            // e.g. pos 2 gives 0 + 3 = 3.
                            pos = (pos & 1) + (pos | 1);
                        }
                        // Replaces any earlier fallbackSource with the parsed result.
                        loader.fallbackSource = LyricsParser.parse(stream, new String(codes, 0, pos));
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Wraps nothing, so callers see the original exception type, checked ones included.
            throw rethrow(thrown);
        }
    }

    public static final Set toFloatSet(float[] values, Iterable excluded) {
        // The caller receives the collection from the switch cast to Set.
        return (Set) dispatchStatic(138476, values, excluded);
    }

    public static final int firstInt(UnsignedProgression sequence) {
        return (Integer) dispatchStatic(606651, sequence);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    float[] values = (float[]) args[0];
                    Iterable excluded = (Iterable) args[1];

                    int seed = MersenneTwisterRandom.randomInt();
                    NullChecks.checkNotNull(values,
                            OffsetDecoder.decodeString("", (short) (~-25066 & seed | ~seed & ~0x61e9)));
                    short key = (short) (IntSource.nextValue() ^ 0xffffec92);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        // (key & key) + (key | key) is 2 * key, so the offset is 2 * key + pos.
                        codes[pos] = codec.decodeStep(codec.encodeStep(ch) - ((key & key) + (key | key) + pos));
                        int increment = 1;
                        while (increment != 0) {
                            int next = pos ^ increment;
                            increment = (pos & increment) << 1;
                            pos = next;
                        }
                    }

                    NullChecks.checkNotNull(excluded, new String(codes, 0, pos));
                    // result is the collection returned for values; excluded items are then
                    // removed from it in place.
                    result = FullscreenController.collectFloats(values);
                    TouchEventHandler.removeAllOf((Collection) result, excluded);
                    break;
                }
            case 3:
                {
                    UnsignedProgression sequence = (UnsignedProgression) args[0];
                    int seed = RandomSeeds.nextInt3();
                    // Same XOR identity as in readStream, here with the constant 489.
                    short key = (short) ((seed | 0x1e9) & (~seed | ~489));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        int sum = key;
                        int carry = pos;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // (sum & value) + (sum | value) is sum + value, so this decodes value +
                        // key + pos.
                        codes[pos] = codec.decodeStep((sum & value) + (sum | value));
                        pos++;
                    }

                    NullChecks.checkNotNull(sequence, new String(codes, 0, pos));
                    // A non-empty sequence returns first at once and skips building the message.
                    if (!sequence.isEmpty()) {
                        result = sequence.first;
                        break;
                    }

                    StringBuilder builder = new StringBuilder();
                    int prefixSeed = SeedHolder.getSeed();
                    int prefixSeed2 = SeedHolder.getSeed();
                    // The message is a decoded prefix, then the sequence's own text, then a
                    // decoded suffix.
                    StringBuilder messageBuilder = builder.append(PairKeyDecoder.decrypt("",
                            (short) (~21596 & prefixSeed | ~prefixSeed & 0x545c),
                            (short) (~3205 & prefixSeed2 | ~prefixSeed2 & 0xc85))).append(sequence);
                    int baseSeed = Sequence.nextInt();
                    short base = (short) (~-25914 & baseSeed | ~baseSeed & ~0x6539);
                    int factorSeed = Sequence.nextInt();
                    short factor = (short) (~-25824 & factorSeed | ~factorSeed & ~0x64df);
                    int[] suffixCodes = new int["".length()];
                    StringCharReader suffixReader = new StringCharReader("");
                    int suffixPos = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int value = codec.encodeStep(ch);
                        short[] table = ShortKeys.table;
                        // Position modulo table length wraps the index, so any length of string
                        // reuses the table cyclically.
                        short mask = table[suffixPos % table.length];
                        int scaled = suffixPos * factor;
                        int addend = base;
                        // Adds base to pos * factor with the carry loop.
                        while (addend != 0) {
                            int next = scaled ^ addend;
                            addend = (scaled & addend) << 1;
                            scaled = next;
                        }
                        // (~scaled & mask | ~mask & scaled) is scaled ^ mask.
                        suffixCodes[suffixPos] = codec.decodeStep(value - (~scaled & mask | ~mask & scaled));
                        suffixPos = (suffixPos & 1) + (suffixPos | 1);
                    }
                    String message = messageBuilder.append(new String(suffixCodes, 0, suffixPos)).toString();
                    throw new NoSuchElementException(message);
                }
            default:
                return null;
        }
        return result;
    }

    // Lets checked exceptions pass through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write 'throw rethrow(...)'.
        throw (T) thrown;
    }
}
