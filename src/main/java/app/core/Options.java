/*
 * Holds three settings (enabled, bufferSize, level) with chained setters, plus two static sequence
 * helpers. Each public method forwards an operation code to dispatch or invokeStatic. Those take
 * the code modulo a divisor derived from RandomSeeds.nextInt3(), switch on the remainder, and
 * return null for remainders they do not handle. The setter branches change this instance and
 * return it; they ignore negative sizes and levels. The static branches strip a prefix from a
 * CharSequence and produce the running results of a left fold over a long array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class Options {
    /**
     * These fields are public and mutable, so writing them directly skips the non-negative checks
     * in dispatch.
     */
    public boolean enabled = true;
    public int bufferSize = 65536;
    public int level = 0;

    /** Returns seq without its first toLen characters; toLen must not be negative. */
    public static final CharSequence truncate(CharSequence seq, int toLen) {
        return (CharSequence) invokeStatic(46163, seq, toLen);
    }

    /** Returns every intermediate result of folding values from left to right, starting with the first value. */
    public static final List reduceAll(long[] values, Folder folder) {
        return (List) invokeStatic(600060, values, folder);
    }

    public Options setEnabled(boolean enabled) {
        return (Options) dispatch(389049, enabled);
    }

    public Options setBufferSize(int size) {
        return (Options) dispatch(626431, size);
    }

    public Options setLevel(int level) {
        return (Options) dispatch(158258, level);
    }

    // ---- dispatch ----

    private Object dispatch(int op, Object... args) {
        // The remainder picks the branch, and the divisor is recomputed from
        // RandomSeeds.nextInt3() on each call.
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3 ^ 0:
                // Unboxing args[0] throws ClassCastException for a non-Boolean and
                // NullPointerException for null.
                this.enabled = (Boolean) args[0];
                return this;
            case 1 ^ 0:
                int sz = (Integer) args[0];
                // A negative size is ignored and the current value is kept, but the instance is
                // still returned for chaining.
                if (sz >= 0) {
                    this.bufferSize = sz;
                }
                return this;
            case 2 ^ 0:
                int lvl = (Integer) args[0];
                // Like bufferSize, a negative level leaves the field unchanged.
                if (lvl >= 0) {
                    this.level = lvl;
                }
                return this;
            default:
                // For an unhandled remainder the setters return null instead of this.
                return null;
        }
    }

    public static Object invokeStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5 ^ 0: {
                CharSequence seq = (CharSequence) args[0];
                int toLen = (Integer) args[1];
                // The following loop builds the message for the null check on seq from mask and
                // step, which are derived from RandomSeeds.nextInt3().
                short mask = (short) (RandomSeeds.nextInt3() ^ 0x172d);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x5b20);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    chars[n] = mapper.fromIndex(mapper.toIndex(c) - (n * step ^ mask));
                    n++;
                }
                MessageTask.checkNotNull(seq, new String(chars, 0, n));
                if (toLen >= 0) {
                    int len = seq.length();
                    // The start is clamped to the length. For example, seq "abcdef" with toLen 2
                    // gives start 2 and returns "cdef", while toLen 10 is clamped to 6 and returns
                    // an empty sequence.
                    int start = toLen > len ? len : toLen;
                    return seq.subSequence(start, seq.length());
                }
                // Only a negative toLen reaches this point. The exception text is the built
                // prefix, then toLen, then a suffix from StringDecoderB.decode.
                short base = (short) ~(IntSource.next() ^ 0x517b);
                short offset = (short) ~(IntSource.next() ^ 0x414a);
                int[] prefix = new int["".length()];
                CodePointIterator prefixIt = new CodePointIterator("");
                int m = 0;
                while (prefixIt.hasNext()) {
                    int c = prefixIt.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    prefix[m] = mapper.fromIndex(mapper.toIndex(c) - (base + m) + offset);
                    m++;
                }
                int seed = IntSource.next();
                throw new IllegalArgumentException(new StringBuilder()
                        .append(new String(prefix, 0, m))
                        .append(toLen)
                        .append(StringDecoderB.decode("", (short) ~(seed ^ 0x68)))
                        .toString());
            }
            case 6 ^ 0: {
                long[] values = (long[]) args[0];
                Folder folder = (Folder) args[1];
                int seed = SeedGenerator.getSeed();
                // values and then folder are each passed to MessageTask.checkNotNull, with
                // messages from ScheduledTaskPool.schedule and LookupHelper.convertChars.
                MessageTask.checkNotNull(values, ScheduledTaskPool.schedule("",
                        (short) (seed ^ 0x529b),
                        (short) (SeedGenerator.getSeed() ^ 0x5390)));
                int first = Sequence.nextInt();
                int second = Sequence.nextInt();
                MessageTask.checkNotNull(folder, LookupHelper.convertChars("", (short) ~(first ^ 0x7c1b),
                        (short) ~(second ^ 0x48da)));
                // Empty input returns whatever TextFormatter.getItems supplies, not a new list.
                if (HostnameChecker.isEmpty(values)) {
                    return TextFormatter.getItems();
                }
                // The first element starts the accumulator and is also the first output entry, so
                // the output has one entry per input value.
                long accumulator = ClickHandler3.getLong(values, 0);
                ArrayList result = new ArrayList<LongBoxer>(values.length);
                result.add(LongBoxer.box(accumulator));
                for (int idx = 1; idx < values.length; idx++) {
                    // folder gets the index, the boxed accumulator and the boxed current element,
                    // and its result must be a LongBoxer. For example, values {1, 2, 3} with a
                    // folder that adds its two values give [1, 3, 6].
                    LongBoxer next = (LongBoxer) folder.fold(idx,
                            LongBoxer.box(accumulator), LongBoxer.box(ClickHandler3.getLong(values, idx)));
                    accumulator = next.unbox();
                    result.add(LongBoxer.box(accumulator));
                }
                return (List) result;
            }
            default:
                return null;
        }
    }

    /**
     * Routes only to the instance dispatch, never to invokeStatic.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
