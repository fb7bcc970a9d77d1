/*
 * Blocks until a CountDownLatch reaches zero and then notifies the listener held by a TaskQueue5;
 * it also hosts two static array helpers. run() passes a fixed opcode to awaitAndFinish, whose
 * work branch awaits the latch and calls the listener from a finally block. The listener is read
 * from the queue only after the wait ends, so the listener present at that moment is the one that
 * runs. findIndex gives the position of the first element a predicate accepts, and copyOfLength
 * returns a resized copy of an int array. Both helpers go through dispatchStatic and null-check
 * their inputs first.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

public class LatchAwaiter implements Runnable {
    public final CountDownLatch latch;
    public final TaskQueue5 queue;

    public LatchAwaiter(TaskQueue5 aggregator, CountDownLatch latch2) {
        this.queue = aggregator;
        this.latch = latch2;
    }

    private Object awaitAndFinish(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // the listener runs once whether the wait completes, is interrupted or fails
                try {
                    this.latch.await();
                } catch (InterruptedException e) {
                    // Interruption is only printed; the method then returns normally without
                    // rethrowing.
                    e.printStackTrace();
                } finally {
                    // A null listener is skipped, so a queue with no listener set finishes
                    // quietly.
                    Dispatchable2 listener = this.queue.listener;
                    if (listener != null) {
                        listener.execute();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        awaitAndFinish(492041);
    }

    public Object dispatch(int opcode, Object... args) {
        return awaitAndFinish(opcode, args);
    }

    public static final int findIndex(Iterable iterable, KeyExtractor keyExtractor) {
        return (Integer) dispatchStatic(276950, iterable, keyExtractor);
    }

    public static final int[] copyOfLength(int[] iArr, int newLength) {
        return (int[]) dispatchStatic(613245, iArr, newLength);
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Iterable iterable = (Iterable) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int nextInt3 = RandomSeeds.nextInt3();
                int nextInt32 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(iterable, ScheduledTaskPool.decodeString("", (short) (nextInt3 ^ 29924), (short) (nextInt32 ^ 29701)));
                int nextInt33 = RandomSource.nextInt2();
                int nextInt34 = RandomSource.nextInt2();
                // Each (n | -k) & (~n | k - 1) pair reduces to n ^ -k, because k - 1 is ~-k.
                MessageTask.checkNotNull(keyExtractor, LookupHelper.convertChars("", (short) ((nextInt33 | -26230) & (~nextInt33 | 26229)), (short) ((nextInt34 | -4546) & (~nextInt34 | 4545))));
                Iterator it = iterable.iterator();
                int i2 = 0;
                // Stays -1 when no element matches or the iterable is empty; for elements a, b, c
                // with the predicate true only for b, the result is 1.
                int i3 = -1;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // The counter goes negative only after wrapping past Integer.MAX_VALUE, and
                    // that case is handed to TextSearch2.throwArithmetic.
                    if (i2 < 0) {
                        TextSearch2.throwArithmetic();
                    }
                    // The extractor must return a Boolean, and the first true result ends the
                    // scan.
                    if (((Boolean) keyExtractor.extractKey(next)).booleanValue()) {
                        i3 = i2;
                        break;
                    }
                    i2++;
                }
                return Integer.valueOf(i3);
            }
            case 3: {
                int[] iArr = (int[]) args[0];
                int i4 = ((Integer) args[1]).intValue();
                int nextInt35 = SeedStore.classSeed();
                // (n | -3189) & (~n | 3188) reduces to n ^ -3189.
                short s = (short) ((nextInt35 | -3189) & (~nextInt35 | 3188));
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr2[i5] = forCode.decodeStep(forCode.encodeStep(nextChar) + (s ^ i5));
                    int i6 = 1;
                    // Adds 1 to i5 by carry propagation: for i5 = 3, the loop passes through (2,
                    // carry 2) and (0, carry 4) before ending at (4, carry 0).
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                }
                MessageTask.checkNotNull(iArr, new String(iArr2, 0, i5));
                // Arrays.copyOf truncates when newLength is smaller and pads with zeros when it is
                // larger, so {1, 2} with length 4 gives {1, 2, 0, 0}; a negative length throws
                // NegativeArraySizeException.
                Object copyOf = Arrays.copyOf(iArr, i4);
                int nextValue = IntSource.nextValue();
                NodeMap.requireNonNull(copyOf, CipherUtils.decryptString("", (short) (nextValue ^ -2087)));
                MessageTask.checkNotNull(copyOf, BooleanSingleWrapper.decryptString("", (short) (SeedStore.classSeed() ^ -6194)));
                return copyOf;
            }
            default:
                return null;
        }
    }
}
