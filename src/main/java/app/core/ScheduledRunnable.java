/*
 * Runnable that, when run, asks the job to resolve a name for its key and defines that name in the
 * dispatcher's context with the key as value. Its static helpers check their arguments for null
 * before working; toIterableResult wraps the iterable, flat-maps it with the given function and
 * returns the outcome wrapped by ResultUnwrapper.
 */
package app.core;

import java.util.List;

public class ScheduledRunnable implements Runnable {
    public static long SERIAL_KEY = 1883890389173668373L;
    public final Dispatcher dispatcher;
    public final TaskLookup job;
    public final String key;

    public ScheduledRunnable(Dispatcher dispatcher, TaskLookup job, String key) {
        this.dispatcher = dispatcher;
        this.job = job;
        this.key = key;
    }

    private Object runStep(int id, Object... args) {
        // Ids are reduced modulo a value from KeyProvider2.nextInt3(); only case 4085 does work,
        // and every path returns null.
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 4085: {
                // dispatcher.context is read at run time, so the context present when the task
                // runs is used, not the one at construction.
                dispatcher.context.define(job.resolveName(key), key);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return runStep(id, args);
    }

    @Override
    public void run() {
        runStep(656891);
    }

    public static FlowResult toIterableResult(Iterable result, Function callback) {
        return (FlowResult) dispatchJob(646214, result, callback);
    }

    public static final void applyTo(List out, Accumulator3 op) {
        dispatchJob(560493, out, op);
    }

    public static Object dispatchJob(int id, Object... args) {
        // Same modulus rule as runStep; remainders other than 2 and 3 return null.
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                Iterable result = (Iterable) args[0];
                Function function = (Function) args[1];
                int seed = MaskSeed.value();
                // Mixes MaskSeed.value() with a fixed constant; the result is combined with each
                // position and the key table below.
                short mask = (short) ((seed | 0x3b94) & (~seed | ~15252));
                // decodes the message for the null check
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Each code point is lowered by a key-table entry, cycling through the table
                    // with index % keys.length, XORed with the mask plus the position.
                    decoded[index] = codec.encode(value - (keys[index % keys.length] ^ (mask + index)));
                    index++;
                }
                // A null iterable fails here, before any wrapping happens.
                NullChecks.requireNonNull(result, new String(decoded, 0, index));
                // The iterable is wrapped, flat-mapped with the function and the literal arguments
                // false and 1, and the result is passed through ResultUnwrapper.wrap as the
                // returned FlowResult.
                return ResultUnwrapper.wrap(Operators.flatMap(new IterableWrapper(result), function, false, 1));
            }
            case 3: {
                List out = (List) args[0];
                Accumulator3 op = (Accumulator3) args[1];
                int seed = OffsetSeed.value();
                short mask = (short) (~-3398 & seed | ~seed & ~0xd45);
                // decodes the message for the first null check
                int[] decoded = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // Each code point is raised by three times the mask plus its position.
                    decoded[index] = codec.encode(mask + mask + mask + index + value);
                    index++;
                }
                // The list is checked before the accumulator, so when both are null the list's
                // message is the one reported.
                Preconditions2.checkNotNull(out, new String(decoded, 0, index));
                int seed2 = ShiftSeed.value();
                short mask2 = (short) ((seed2 | 0xffff8e50) & (~seed2 | ~-29104));
                // decodes the message for the second null check
                int[] decoded2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int index2 = 0;
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Here each code point is raised by a cycling key-table entry XORed with twice
                    // the second mask plus the position.
                    decoded2[index2] = codec.encode((keys[index2 % keys.length] ^ (mask2 + mask2 + index2)) + value);
                    index2++;
                }
                Preconditions2.checkNotNull(op, new String(decoded2, 0, index2));
                throw new PendingImplementationError(null, 1, null);
            }
            default: {
                return null;
            }
        }
    }
}
