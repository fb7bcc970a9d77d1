/*
 * When run, finishes a timed operation on its observer, but only if the observer's index still
 * equals the task's timeoutMillis. On a match it marks the observer done, disposes it, drains
 * upstream, sends a TimeoutException downstream and drains the scheduler, in that order. Two
 * static helpers share an id-based dispatcher: one gives the last element of an int array, the
 * other a resized copy of an object array. Each helper null-checks its input before using it.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.TimeoutException;

public class TimeoutTask implements Runnable {

    public final TimeoutObserver4 observer;

    /**
     * Used only as a value compared with observer.index; the timeout acts only when the two are
     * equal.
     */
    public final long timeoutMillis;

    public TimeoutTask(TimeoutObserver4 observer, long timeoutMillis) {
        this.observer = observer;
        this.timeoutMillis = timeoutMillis;
    }

    public static final Integer lastElement(int[] ints) {
        // Gives null for an empty array instead of throwing.
        return (Integer) dispatchStatic(514335, new Object[]{ints});
    }

    public static final Object[] copyArray(Object[] objects, int length) {
        // Arrays.copyOf truncates or pads with nulls to length; a negative length throws
        // NegativeArraySizeException.
        return (Object[]) dispatchStatic(65942, new Object[]{objects, length});
    }

    public static Object dispatchStatic(int dartProcedureId, Object... args) {
        switch (dartProcedureId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2: {
                Object[] objects = (Object[]) args[0];
                int length = (int) args[1];

                int seed = DispatchKey.value();
                // 13026 is 0x32e2, so the decoder key is seed XOR 0x32e2; the check runs before
                // the copy.
                NodeMap.requireNonNull(objects, NameDecoder.decode("", (short) (~13026 & seed | ~seed & 0x32e2)));

                objects = Arrays.copyOf(objects, length);

                int baseSeed = StepSeed.value();
                // -16148 is 0xffffc0ec, so base is baseSeed XOR 0xffffc0ec, cut to a short.
                short base = (short) ((baseSeed | 0xffffc0ec) & (~baseSeed | ~-16148));
                short step = (short) (StepSeed.value() ^ 0xffffbf29);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    short[] table = KeyTable.values;
                    short tableKey = table[index % table.length];
                    int doubled = base;
                    // The carry loop adds base to itself, leaving 2 * base in doubled.
                    int carry = base;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // Each character's key is the cyclic table entry XOR (2 * base + index *
                    // step).
                    int mixed = tableKey ^ (doubled + index * step);
                    codes[index] = mapper.fromCode((mixed & code) + (mixed | code));
                    index++;
                }
                ResultCheck.requireNonNull(objects, new String(codes, 0, index));

                int firstSeed = DispatchKey.value();
                int secondSeed = DispatchKey.value();
                RefreshTask2.requireNonNull(objects,
                        HintDecoder.decode("",
                                (short) (~1400 & firstSeed | ~firstSeed & 0x578),
                                (short) ((secondSeed | 0x6975) & (~secondSeed | ~26997))));

                return objects;
            }

            case 3: {
                int[] ints = (int[]) args[0];

                short key = (short) (SaltSeed.value() ^ 0x12fa);
                int seed = SaltSeed.value();
                // 21299 is 0x5333, so step is seed XOR 0x5333.
                short step = (short) (~21299 & seed | ~seed & 0x5333);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    int offset = length * step;
                    codes[length] = mapper.fromCode(code - ((offset | key) & (~offset | ~key)));
                    int increment = 1;
                    // Adds one to length by carry propagation; 3 goes 2, 0, then 4.
                    while (increment != 0) {
                        int sum = length ^ increment;
                        increment = (length & increment) << 1;
                        length = sum;
                    }
                }
                // The array must be non-null before its length is read.
                NodeMap.requireNonNull(ints, new String(codes, 0, length));

                if (ints.length == 0) {
                    return null;
                }

                // Autoboxed into the Integer return value.
                return ints[ints.length - 1];
            }
        }
        return null;
    }

    @Override
    public void run() {
        // The fixed id is meant to reach the timeout case in onTimeout; an id that misses it does
        // nothing.
        onTimeout(63431);
    }

    public Object dartNoSuchMethod(int dartProcedureId, Object... args) {
        return onTimeout(dartProcedureId, args);
    }

    private Object onTimeout(int dartProcedureId, Object... args) {
        switch (dartProcedureId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 4085:
                if (timeoutMillis == observer.index) {
                    TimeoutObserver4 timedOut = observer;
                    // done is set before disposal and before any notification, so code that checks
                    // it sees the operation as finished.
                    timedOut.done = true;
                    DisposableHelper.dispose(timedOut);
                    observer.upstream.drain();
                    // The downstream error is a TimeoutException with no message, and it is sent
                    // after upstream has been drained.
                    observer.downstream.onError3(new TimeoutException());
                    observer.scheduler.drain();
                }
                break;
        }
        return null;
    }
}
