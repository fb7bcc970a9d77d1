/*
 * Pairs a value with the current time read from a scheduler, and separately provides decodeBytes,
 * a static helper that returns a sorted copy of a byte array. apply, the ThrowingFunction3 entry
 * point, sends its input to the instance dispatcher, which builds a TimedValue from the value,
 * scheduler.now(unit) and unit. decodeBytes goes through the static dispatcher instead. In both
 * dispatchers, the id modulo a divisor derived from 0x7c9f1820 and RandomSeeds.nextInt3() picks
 * the case, and other ids yield null.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class TimeoutWrapper<T> implements ThrowingFunction3 {
    /**
     * The same unit is used to read the time and to tag the result, so the stored time and its
     * unit agree.
     */
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    public TimeoutWrapper(TimeUnit unit, AbstractScheduler2 scheduler) {
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public static final byte[] decodeBytes(byte[] bytes) {
        return (byte[]) decodeDispatch(191228, bytes);
    }

    @Override
    public Object apply(Object t) throws Exception {
        return wrapDispatch(653263, t);
    }

    public static Object decodeDispatch(int dispatchId, Object... args) {

        switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte[] bytes;
                bytes = (byte[]) args[0];
                int seed = ToggleState.getSeedIndex();
                NodeMap.requireNonNull(bytes, AnalyticsUtils.decodeString("", (short) (~31991 & seed | ~seed & 0x7cf7)));
                // An empty array is returned as given, with no copy and no sort.
                if (bytes.length != 0) {
                    // sortBytes then acts on this copy, leaving the caller's array in its original
                    // order.
                    bytes = Arrays.copyOf(bytes, bytes.length);
                    int seed2 = RandomSeeds.nextInt3();
                    short key = (short) ((seed2 | 0x340d) & (~seed2 | ~13325));
                    // decode the check message one character at a time
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        // Here the offset is subtracted: position 1 loses key + 1.
                        chars[count] = codec.encode(codec.decode(c) - (key + count));
                        count++;
                    }
                    ValueChecks.checkNotNullValue(bytes, new String(chars, 0, count));
                    SortableByteSource.sortBytes(bytes);
                }
                return bytes;
            default:
                return null;
        }

    }

    private Object wrapDispatch(int dispatchId, Object... args) {

        switch (dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
                T t;
                t = (T) args[0];
                // now(unit) is read at call time, so each apply stamps the moment it runs.
                return new TimedValue<>(t, this.scheduler.now(this.unit), this.unit);
            default:
                return null;
        }

    }

    /**
     * Gives outside callers the instance dispatcher with any id and arguments.
     */
    public Object invokeDispatch(int i, Object...objArr) {
        return wrapDispatch(i, objArr);
    }
}
