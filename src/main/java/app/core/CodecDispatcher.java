/*
 * Routes two static operations and a subscription handle through integer-coded switch dispatchers.
 * indexRange and measureShorts each pass a fixed code plus their arguments to dispatchCodec. That
 * method takes the remainder of the code by a value mixed from RandomSeeds.nextInt3() and runs the
 * matching case. The instance methods cancel and request go the same way through dispatchEmpty.
 * Each working case first null-checks its arguments with a message built at run time, then does
 * its work and returns a boxed result.
 */
package app.core;

/**
 * Implements SubscriptionHandle2 by forwarding cancel and request to dispatchEmpty, which returns
 * null on every path.
 */
public final class CodecDispatcher implements SubscriptionHandle2 {

    /**
     * Each case casts args by position, so callers must pass exactly the types and order that case
     * reads; a mismatch fails with ClassCastException or ArrayIndexOutOfBoundsException. A code
     * whose remainder matches neither case yields null.
     */
    public static Object dispatchCodec(int fk, Object... args) {
        Object result = null;

        // The divisor is recomputed on every call, so a fixed code reaches its case only while
        // RandomSeeds.nextInt3() keeps yielding the value the codes were chosen against.
        switch (fk % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                short[] block = (short[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];

                // decode the null-check message for the block argument
                int seedA = SeedMixer.next();
                // base and step come from two successive SeedMixer values; the loop below lowers
                // the character at position k by base + k + step.
                short base = (short) ((seedA | 0xffff82bf) & (~seedA | ~-32065));
                int seedB = SeedMixer.next();
                short step = (short) ((seedB | 0xffffd232) & (~seedB | ~-11726));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) - step);
                    count++;
                }
                MessageTask.checkNotNull(block, new String(codes, 0, count));

                // decode the null-check message for the extractor argument
                int seedC = RandomSeeds.nextInt3();
                short mask = (short) (~27123 & seedC | ~seedC & 0x69f3);
                int[] extractorCodes = new int["".length()];
                CharCursor extractorCursor = new CharCursor("");
                int extractorCount = 0;
                while (extractorCursor.hasNext()) {
                    int ch = extractorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Here each character code is raised by mask XOR its position, rather than
                    // lowered as in the first message.
                    extractorCodes[extractorCount] = codec.fromCode((mask ^ extractorCount) + codec.toCode(ch));
                    extractorCount++;
                }
                MessageTask.checkNotNull(extractor, new String(extractorCodes, 0, extractorCount));

                // Each short is widened and narrowed again through ShortConverter before the
                // extractor sees it. Whatever the extractor returns must be a Counter, and its
                // count fields are added with ordinary int wraparound on overflow. An empty block
                // returns the starting value unchanged.
                int totalCount = Counter.of(0);
                for (int i = 0; i < block.length; i++) {
                    Object key = extractor.extractKey(ShortConverter.fromWide(ShortConverter.toWide(block[i])));
                    Counter counter = (Counter) key;
                    totalCount += counter.count;
                }

                result = totalCount;
                break;
            }
            case 2: {
                CharSequence text = (CharSequence) args[0];
                int startOffset = (Integer) args[1];
                int topLevelLimit = (Integer) args[2];
                boolean includeDelimiters = (Boolean) args[3];

                // decode the null-check message for the text argument
                int seedA = SeedMixer.next();
                short base = (short) (~-17998 & seedA | ~seedA & ~0x464d);
                int seedB = SeedMixer.next();
                short step = (short) ((seedB | 0xffff9a3d) & (~seedB | ~-26051));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(((count * step) ^ base) + codec.toCode(ch));
                    count++;
                }
                MessageTask.checkNotNull(text, new String(codes, 0, count));

                // The offset, limit and delimiter flag pass through untouched, with the shared
                // CharSequenceMapper as the key extractor.
                result = Windowing.windowedSequence(text, startOffset, topLevelLimit, includeDelimiters,
                        (KeyExtractor) CharSequenceMapper.INSTANCE);
                break;
            }

            default:
                result = null;
        }

        return result;
    }

    public static final ElementIterable indexRange(CharSequence arg, int arg2, int arg3, boolean arg4) {
        // Arguments are passed in the order case 2 reads them: text, start offset, limit,
        // delimiter flag.
        return (ElementIterable) dispatchCodec(257168, arg, arg2, arg3, arg4);
    }

    public static final int measureShorts(short[] shorts, KeyExtractor extractor) {
        // Arguments line up with case 3: the short block, then the extractor. The Integer result
        // is unboxed, so a null dispatch result throws NullPointerException.
        return (Integer) dispatchCodec(118695, shorts, extractor);
    }

    private Object dispatchEmpty(int code, Object... args) {
        // Every branch returns null, so cancel and request yield nothing from here; case 6089 only
        // unboxes the Long it receives.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                return null;
            case 6089:
                long amount = ((Long) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void cancel() {
        this.dispatchEmpty(323633, new Object[0]);
    }

    @Override
    public void request(long amount) {
        // The long amount is boxed to Long for the varargs array, matching the cast in case 6089.
        this.dispatchEmpty(197315, amount);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchEmpty(code, args);
    }
}
