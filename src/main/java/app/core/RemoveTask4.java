/*
 * Serves as a Runnable that, when run, removes its TimedTask from the task collection in the
 * owning DelayedScheduler's state, using a private id-based switch. The class also hosts two
 * static helpers reached through dispatchTruncate. truncate drops the last n characters of a
 * string. accumulate records a running fold of int deltas, starting from a seed. Both helpers
 * null-check their arguments first and fail with the messages built beside those checks.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Runnable that removes a task from its scheduler's collection. */
public class RemoveTask4 implements Runnable {
    /**
     * Scheduler whose state.tasks collection this runnable edits; it is fixed at construction
     * together with task.
     */
    public final DelayedScheduler owner;
    public final TimedTask task;

    public RemoveTask4(DelayedScheduler owner, TimedTask task) {
        this.owner = owner;
        this.task = task;
    }

    private Object removeSelf(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 4085 /* run() */: {
                // Removes this task from the collection held in the scheduler's state; nothing
                // else in the scheduler is touched here.
                owner.state.tasks.remove(task);
                return null;
            }
            default: return null;
        }

    }

    @Override
    public void run() {
        removeSelf(300815);
    }

    /**
     * Returns s without its last n characters: truncate("hello", 2) gives "hel", and any n of 5 or
     * more gives an empty string. A negative n throws IllegalArgumentException.
     */
    public static final String truncate(String s, int n) {
        return (String) dispatchTruncate(527522, s, n);
    }
    /**
     * Shared static switch for truncate and accumulate. The id is reduced modulo a value from
     * DispatchKey, and the matching case unpacks args in the declared order; an unmatched id
     * returns null.
     */
    public static Object dispatchTruncate(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2 /* truncate(String, int) */: {
                String s = (String) args[0];
                int n = (Integer) args[1];
                // decode the message for the next null check
                short key = (short) (OffsetMask.get() ^ 0xffff9b5f);
                short offset = (short) (OffsetMask.get() ^ ~0x470);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = key + index + codec.toValue(codePoint);
                    decoded[index] = codec.fromValue(value + offset);
                    index++;
                }
                ArgumentChecks.checkNotNull(s, new String(decoded, 0, index));
                // Only a non-negative count is accepted; a negative n falls through to the
                // exception built below, whose message includes the value of n.
                if (n >= 0) {
                    // Clamping end at zero keeps substring from getting a negative index when n
                    // exceeds the length: for "abc" and n = 7, end is -4 and becomes 0.
                    int end = s.length() - n;
                    if (end < 0) {
                        end = 0;
                    }
                    ArgumentChecks.checkNotNull(s, LabelCipher.decode("", (short) (DispatchKey.get() ^ 0x2957), (short) (DispatchKey.get() ^ 0x6d90)));
                    if (end >= 0) {
                        int limit = s.length();
                        // The min against the length keeps end inside the string. With n >= 0, end
                        // never exceeds the length, so this returns the first length - n
                        // characters.
                        String result = s.substring(0, end > limit ? limit : end);
                        ResultChecks.checkNotNull(result, PairCipher.decode("", (short) (SeedMask.get() ^ 0x4c3e), (short) (SeedMask.get() ^ 0x3d87)));
                        return result;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(MessageCipher.decode("", (short) (ShortMask.get() ^ ~0xaae), (short) (ShortMask.get() ^ 0xffffeabe))).append(end);
                    short mask = (short) (OffsetMask.get() ^ ~0x246b);
                    int[] decodedSuffix = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        decodedSuffix[suffixIndex] = codec.fromValue((suffixIndex ^ mask) + codec.toValue(codePoint));
                        suffixIndex++;
                    }
                    String message = sb.append(new String(decodedSuffix, 0, suffixIndex)).toString();
                    throw new IllegalArgumentException(message);
                }
                StringBuilder sb = new StringBuilder();
                sb.append(NameCipher.decode("", (short) (ParamMask.get() ^ ~0x5fc7))).append(n);
                short suffixKey = (short) (ShortMask.get() ^ 0xffffce85);
                short step = (short) (ShortMask.get() ^ ~0x6568);
                int[] decodedSuffix = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    decodedSuffix[suffixIndex] = codec.fromValue((suffixIndex * step ^ suffixKey) + codec.toValue(codePoint));
                    suffixIndex++;
                }
                String message = sb.append(new String(decodedSuffix, 0, suffixIndex)).toString();
                throw new IllegalArgumentException(message);
            }
            case 3 /* accumulate(int[], Object, Combiner) */: {
                int[] delta = (int[]) args[0];
                Object seed = args[1];
                Combiner op = (Combiner) args[2];
                // decode the messages for the null checks
                short key = (short) (ShiftMask.get() ^ 0xffff964e);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    decoded[index] = codec.fromValue(value - (key + key + key + index));
                    index++;
                }
                ArgumentChecks.checkNotNull(delta, new String(decoded, 0, index));
                short salt = (short) (OffsetMask.get() ^ 0xffffa537);
                int[] decodedOp = new int["".length()];
                CodePointReader opReader = new CodePointReader("");
                int opIndex = 0;
                while (opReader.hasNext()) {
                    int codePoint = opReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    decodedOp[opIndex] = codec.fromValue(value - (table[opIndex % table.length] ^ salt + opIndex));
                    opIndex++;
                }
                ArgumentChecks.checkNotNull(op, new String(decodedOp, 0, opIndex));
                // An empty delta array yields a one-element list that holds only the seed.
                if (IntArrays.isEmpty(delta)) {
                    return Lists.singleton(seed);
                }
                // A capacity of delta.length + 1 fits the seed plus one entry per delta, which is
                // exactly what the loop adds.
                List<Object> dst = new ArrayList<>(delta.length + 1);
                Object current = seed;
                dst.add(current);
                // Each step folds the boxed delta into the previous result, so the list keeps
                // every intermediate value: deltas [1, 2], seed 0 and an adding op give [0, 1, 3].
                for (int delta_item : delta) {
                    current = op.combine(current, IntValues.box(IntValues.of(delta_item)));
                    dst.add(current);
                }
                return dst;
            }
            default: return null;
        }

    }

    /**
     * Generate successive accumulations for each step in <code>deltas</code>.
     *
     * @param deltas  the values to accumulate.
     * @param seed    the initial accumulator.
     * @param op      binary op for accumulation.
     * @return list containing each step's result.
     */
    public static final List accumulate(int[] deltas, Object seed, Combiner op) {
        // Passes the arguments in the order the accumulate case unpacks them: deltas, then seed,
        // then op.
        return (List) dispatchTruncate(263763, deltas, seed, op);
    }

    /**
     * Exposes the instance switch by id; only the run branch does anything here.
     */
    public Object dispatch(int id, Object... args) {
        return removeSelf(id, args);
    }
}
