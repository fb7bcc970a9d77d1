/*
 * Worker-style scheduler that forwards tasks to a SchedulerWithThreadFactory and records each one
 * in an immediate or a delayed composite. Both composites sit under allTasks, so one drain cancels
 * everything. The volatile shutdown flag gates scheduling: once it is set, both scheduling cases
 * return CompletedFutures.CANCELLED without contacting the delegate. The dispose case sets the
 * flag and drains allTasks on its first run only. A static helper null-checks a long array and
 * picks a random element through ChainedPublisher with the default random source.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class SerialScheduler extends AbstractScheduler {
    public final SchedulerWithThreadFactory delegate;
    /** Tracks the tasks scheduled without delay. */
    public final CompositeDisposable immediateQueue;

    /** Tracks the delayed tasks. */
    public final CompositeDisposable2 delayedQueue;

    /** Indicates if the worker has been disposed. */
    public volatile boolean shutdown;
    /**
     * Parent composite that holds both queues, so draining it cancels immediate and delayed tasks
     * together.
     */
    public final CompositeDisposable allTasks;
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        int caseId = id % (0x7c9f1820 ^ CipherCodes.totalCodes());
        switch (caseId) {
            case 6:
                long[] values = (long[]) args[0];
                {
                    int seed = Sequence.nextInt();
                    // With these constants the expression equals seed XOR 0xffff980b; the short
                    // cast then keeps its low 16 bits.
                    int base = (short) ((seed | 0xffff980b) & (~seed | ~-26613));
                    int seed2 = Sequence.nextInt();
                    int offset = (short) (~-32262 & seed2 | ~seed2 & ~0x7e05);
                    int[] buf = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int idx = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        int mask = codec.encodeStep(c);
                        int val = base;
                        int carry = idx;
                        while (carry != 0) {
                            int s = val ^ carry;
                            carry = (val & carry) << 1;
                            val = s;
                        }
                        // A second carry loop adds the mask to val in the same way and leaves mask
                        // at zero.
                        while (mask != 0) {
                            int s = val ^ mask;
                            mask = (val & mask) << 1;
                            val = s;
                        }
                        val -= offset;
                        buf[idx] = codec.decodeStep(val);
                        idx++;
                    }
                    String message = new String(buf, 0, idx);
                    MessageTask.checkNotNull(values, message);
                    // Selection is delegated to ChainedPublisher.randomElement, which null-checks
                    // the array again and returns null when it is empty.
                    return ChainedPublisher.randomElement(values, (RandomSource2) RandomSource2.DEFAULT);
                }
        }
        return result;
    }

    private Object dispatchPrivate(int id, Object... args) {
        Object result = null;
        int caseId = id % (0x7c9f1820 ^ CipherCodes.totalCodes());
        switch (caseId) {
            case 2:
                Runnable task = (Runnable) args[0];
                {
                    // The flag is checked before delegating, so a disposed worker hands no new
                    // work to the delegate; zero-delay tasks pass a null unit.
                    result = shutdown
                            ? CompletedFutures.CANCELLED
                            : delegate.scheduleWithListener(task, 0L, null, immediateQueue);
                    break;
                }
            case 3:
                task = (Runnable) args[0];
                long delay = (Long) args[1];
                TimeUnit unit = (TimeUnit) args[2];
                {
                    result = shutdown
                            ? CompletedFutures.CANCELLED
                            : delegate.scheduleWithListener(task, delay, unit, delayedQueue);
                    break;
                }
            case 5415:
                // dispose
                if (!shutdown) {
                    shutdown = true;

                    allTasks.drain();
                }
                break;
            case 6409:
                result = shutdown;
                break;
            default:
                // Unmatched ids go to the parent with the reduced value, not the caller's original
                // id.
                result = super.dispatch80(caseId, args);
                break;
        }
        return result;
    }

    /**
     * Creates a new SerialScheduler that delegates the scheduling to the given scheduler.
     * @param actualScheduler the scheduler to delegate the scheduling to
     */
    public SerialScheduler(SchedulerWithThreadFactory actualScheduler) {
        this.delegate = actualScheduler;
        this.immediateQueue = new CompositeDisposable();
        this.delayedQueue = new CompositeDisposable2();
        CompositeDisposable d = new CompositeDisposable();
        this.allTasks = d;
        // Both queues are added to allTasks at construction, so the single drain in the dispose
        // case reaches tasks of either kind.
        d.add(immediateQueue);
        d.add(delayedQueue);
    }

    public final static LongBoxer fromLongArray(long[] values) {
        return (LongBoxer) dispatchStatic(382458, values);
    }

    @Override
    public void drain() {
        dispatchPrivate(348303);
    }

    @Override
    public Drainable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
        return (Drainable) dispatchPrivate(527523, runnable, delay, unit);
    }

    @Override
    public Drainable scheduleNow(Runnable runnable) {
        return (Drainable) dispatchPrivate(19784, runnable);
    }


    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchPrivate(111913);
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatchPrivate(id, args);
    }
}
