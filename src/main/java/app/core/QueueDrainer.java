/*
 * Holds two static helpers, a requested-count update that can start a drain and an int filter,
 * each forwarding to dispatchStatic with a fixed opcode, plus a Predicate whose test always
 * answers false. dispatchStatic and evaluate choose cases from the opcode modulo a value built
 * from RandomSeeds.nextInt3(). In the count update, the requested AtomicLong packs a count in its
 * lower 63 bits and a completion flag in the sign bit, and only the caller that adds to a flagged
 * zero count starts FloatFilterTask.drain.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A helper class performing the tryDrain() method.
 */
public final class QueueDrainer implements Predicate<Object> {

    /**
     * The only case ignores its argument and returns false; unmatched opcodes return null.
     */
    private Object evaluate(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5895: {
                Object t = (Object) args[0];
                return false;
            }
        }
        return null;
    }

    public static boolean tryDrain(long upstreamConsumed, Observer3 child, Queue queue,
                                   AtomicLong requested, CancelCheck disposable) {
        // The primitive upstreamConsumed is boxed to Long so it fits the args array.
        return (Boolean) dispatchStatic(580274, upstreamConsumed,
                child,
                queue,
                requested,
                disposable);
    }

    @Override
    public boolean test(Object t) {
        return (Boolean) evaluate(427911, t);
    }

    public static final List filterInts(int[] xs,
                                        Combiner predicate) {
        // Returns a new list; the input array is not changed.
        return (List) dispatchStatic(586869, xs, predicate);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return evaluate(i, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Adds upstreamConsumed to the count while keeping the completion flag, retrying the
            // compareAndSet until no other thread has changed requested in between.
            case 2: {
                long upstreamConsumed = (Long) args[0];
                Observer3 child = (Observer3) args[1];
                Queue queue = (Queue) args[2];
                AtomicLong requested = (AtomicLong) args[3];
                CancelCheck disposable = (CancelCheck) args[4];
                long previous;
                long newValue;
                do {
                    previous = requested.get();
                    // the lower bits hold the count, the sign bit marks completion
                    newValue = TimeLabels.add(previous & Long.MAX_VALUE, upstreamConsumed)
                            | (previous & Long.MIN_VALUE);
                } while (!requested.compareAndSet(previous, newValue));
                // Only a flagged zero count starts the drain: previous Long.MIN_VALUE with
                // upstreamConsumed 5 stores add(0, 5) with the flag set and drains, while a
                // previous value of the flag plus 3 returns false.
                if (previous == Long.MIN_VALUE) {
                    FloatFilterTask.drain(upstreamConsumed | Long.MIN_VALUE, child, queue, requested, disposable);
                    return true;
                }
                return false;
            }

            // Null-checks the array and the predicate, then collects the ints the predicate
            // accepts into a new ArrayList.
            case 3: {
                int[] xs = (int[]) args[0];
                Combiner predicate = (Combiner) args[1];
                int salt = KeySource.next();
                NullChecks.checkNotNull(xs, TextDecoder.decode("", (short) ((salt | 0xffffa881) & (~salt | ~-22399)),
                        (short) (KeySource.next() ^ 0xffffaa9c)));
                short key = (short) (SeedSource.next() ^ 0xffffdec8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[length] = codec.encode(codec.decode(c) - (~length & key | ~key & length));
                    length++;
                }
                NullChecks.checkNotNull(predicate, new String(codes, 0, length));
                List<Integer> res = new ArrayList<Integer>();
                int i = 0;
                for (int n : xs) {
                    // The index counts every element, so for {4, 7, 9} with a predicate that keeps
                    // odd values the result is [7, 9] after calls (0, 4), (1, 7), (2, 9).
                    if ((Boolean) predicate.combine(i++,
                            n)) {
                        res.add(n);
                    }
                }
                return res;
            }

        }
        // Unmatched opcodes return null, which the boolean-returning forwarders would fail to
        // unbox.
        return null;
    }

}
