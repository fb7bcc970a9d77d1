/*
 * Emits consecutive Long values from start up to, but not including, end to one subscriber. Values
 * are either pushed in drain or pulled with poll. current holds the next value, and the inherited
 * integer flag turns nonzero once the range is finished, cleared or cancelled. Each public method
 * sends a fixed key to dispatchTask, and unmatched keys go to the superclass.
 */
package app.core;

public final class RangeSubscription3 extends AbstractQueueDrain {

    public final Subscriber2<? super Long> child;
    public final long end;
    /**
     * The next value to hand out; clear sets it equal to end.
     */
    public long current;
    /**
     * Set when requestFusion accepts the synchronous bit. The push loop then returns at once and
     * leaves the values to poll.
     */
    public boolean cancelled;

    public RangeSubscription3(Subscriber2<? super Long> child, long start, long end) {
        this.child = child;
        this.current = start;
        this.end = end;
    }

    @Override
    public int requestFusion(int mode) {
        return (int) dispatchTask(468022, mode);
    }

    public Long nextValue() throws Exception {
        return (Long) dispatchTask(316513);
    }

    @Override
    public Object poll() throws Exception {
        return dispatchTask(142251);
    }

    @Override
    public void clear() {
        dispatchTask(330255);
    }

    @Override
    public boolean isEmpty() {
        return (boolean) dispatchTask(431481);
    }

    @Override
    public void drain() {
        dispatchTask(209829);
    }

    public void drainLoop() {
        dispatchTask(336296);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) dispatchTask(243793);
    }

    private Object dispatchTask(int i, Object... args) {
        try {
            int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (index) {
                case 2871:
                    // Empty once current has reached end.
                    return current == end;
                case 6409:
                    return get() != 0;
                case 3777:
                    return nextValue();
                case 555:
                    // Clearing jumps to the end and raises the flag, so later polls return null.
                    current = end;
                    lazySet(1);
                    return null;
                case 5415:
                    set(1);
                    return null;
                case 6442: {
                    int mode = ((Integer) args[0]).intValue();
                    // only the synchronous mode bit is accepted
                    if ((mode & 1) != 0) {
                        cancelled = true;
                        // For example, mode 3 has bit 1 set and returns 1, while mode 2 returns 0
                        // and push mode stays.
                        return 1;
                    }
                    return 0;
                }
                case 1: {
                    long value = current;
                    // Hands out current and advances it. At end it raises the flag and returns
                    // null. Start 5 and end 7 yield 5, 6, then null.
                    if (value != end) {
                        current = value + 1;
                        return Long.valueOf(value);
                    }
                    lazySet(1);
                    return null;
                }
                case 2: {
                    if (cancelled) {
                        return null;
                    }

                    Subscriber2<? super Long> c = child;
                    long e = end;

                    // Stops early if the flag becomes nonzero during onNext, for example through a
                    // cancel.
                    for (long start = current; start != e && get() == 0; start++) {
                        c.onNext(Long.valueOf(start));
                    }

                    // onComplete runs only if the loop ended with the flag still clear, and the
                    // flag is raised before the call.
                    if (get() == 0) {
                        lazySet(1);
                        c.onComplete();
                    }
                    return null;
                }
                default:
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchTask(i, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
