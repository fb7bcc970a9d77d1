/*
 * Wraps a Holder so that running it pushes Holder.session onto the AnalyticsTracker stored in
 * holder.instance, and separately offers a static randomLong that picks an element from a long
 * array. Both paths go through integer-keyed switches: run calls execute with a fixed id, and
 * randomLong calls dispatch with another. In each switch, the id modulo a divisor built from
 * 0x7c9f1820 and RandomSeeds.nextInt3() selects the case, and an id that lands anywhere else
 * returns null. dispatchCall exposes execute to outside callers with any id and arguments.
 */
package app.core;

import java.util.NoSuchElementException;

public class CleanupTask implements Runnable {
    /**
     * Shared with the tracker case, which casts instance to AnalyticsTracker, so a non-null value
     * of another type would fail that cast.
     */
    public final Holder holder;

    public CleanupTask(Holder holder) {
        this.holder = holder;
    }

    private Object execute(int dispatchId, Object... args) {

        // The divisor is recomputed on every call from RandomSeeds.nextInt3(), so which case an id
        // reaches depends on that value at call time.
        switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                AnalyticsTracker tracker = (AnalyticsTracker) holder.instance;
                // A null instance is skipped, so running before the holder is filled does nothing.
                if (tracker != null) {
                    tracker.setSession(Holder.session);
                }

                return null;
            default:
                return null;
        }

    }

    @Override
    public void run() {
        execute(538199);
    }

    public static final long randomLong(long[] $this$randomLong) {
        // The cast unboxes the result, so a null from the default branch would throw
        // NullPointerException here.
        return (long) dispatch(59348, $this$randomLong);
    }

    public static Object dispatch(int dispatchId, Object... args) {

        switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] $this$randomLong;
                $this$randomLong = (long[]) args[0];
                // key and step are both taken from SeedState.getSeedIndex() and feed the
                // per-character offset below.
                short key = (short) (SeedState.getSeedIndex() ^ 0xffffb891);
                short step = (short) (SeedState.getSeedIndex() ^ 0xffff969c);
                // decode the check message one character at a time
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.decode(c);
                    // The offset for a position is (count*step)^key; at position 2 it is
                    // (2*step)^key, added to the decoded value before re-encoding.
                    int mask = count * step;
                    chars[count] = codec.encode((mask ^ key) + value);
                    count++;
                }
                // A null array is rejected with the assembled message before the random source is
                // touched.
                NodeMap.requireNonNull($this$randomLong, new String(chars, 0, count));
                RandomSource2 random = (RandomSource2) RandomSource2.instance;
                int seed = RandomState.getSeedIndex();
                int seed2 = RandomState.getSeedIndex();
                NodeMap.requireNonNull($this$randomLong,
                        CharacterReaderUtils5.decryptString("", (short) (~-27345 & seed | ~seed & ~0x6ad0),
                                (short) ((seed2 | 0xffffe402) & (~seed2 | ~-7166))));
                int seed3 = Sequence.nextInt();
                // This loop's offset is key2 ^ count, with no multiplier, unlike the first loop.
                short key2 = (short) ((seed3 | 0xfffffca0) & (~seed3 | ~-864));
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.next();
                    CharCodec codec = CharCodec.of(c);
                    chars2[count2] = codec.encode((key2 ^ count2) + codec.decode(c));
                    count2++;
                }
                NodeMap.requireNonNull(random, new String(chars2, 0, count2));
                // An empty array has no element to pick, so it throws before a bound of zero ever
                // reaches nextInt.
                if ($this$randomLong.length == 0) {
                    throw new NoSuchElementException(MessageDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0xffffe9c6)));
                }
                // The index comes from random.nextInt bounded by the array length, and the chosen
                // element is boxed to fit the Object return.
                return Long.valueOf($this$randomLong[random.nextInt($this$randomLong.length)]);
            }
            default:
                return null;
        }

    }

    /**
     * Forwards any id and arguments to execute, so outside callers reach the same tracker case
     * that run uses.
     */
    public Object dispatchCall(int i, Object...objArr) {
        return execute(i, objArr);
    }
}
