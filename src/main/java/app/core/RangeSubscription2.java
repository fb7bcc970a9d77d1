/*
 * Emits the longs from start up to but not including end, narrowed to int, to a downstream
 * Subscriber2. They go out one at a time through case 1 or in one pass through case 2. The int
 * state inherited from AbstractQueueDrain turns 1 once the range is finished or stopped, and the
 * drain pass checks it before each value. The cancelled flag is set by the mode request when the
 * mode's low bit is set, and case 2 returns at once while it is true.
 */
package app.core;

public final class RangeSubscription2 extends AbstractQueueDrain  {



    public boolean cancelled;
    public final Subscriber2<? super Integer> downstream;
    /**
     * Holds the next value to emit. Case 1 advances it, while the drain pass walks a local copy
     * and leaves it unchanged.
     */
    public long current;
    /**
     * Exclusive bound: the range is empty when current equals end.
     */
    public final long end;

    public RangeSubscription2(Subscriber2<? super Integer> actual, long start, long end) {
        this.downstream = actual;
        this.current = start;
        this.end = end;
    }

    // Selects the operation from the call code.
    private Object dispatchLocal(int code, Object... args) {
        try {
            Object result = null;
            int selector = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 1: {
                    long value = this.current;
                    if (value != this.end) {
                        // Adds one: for value 7, (1 & 7) + (1 | 7) is 1 + 7 = 8.
                        this.current = (1L & value) + (1L | value);
                        result = (int) value;
                        break;
                    }
                    // At the end the state goes to 1, and null is returned to mean there is no
                    // further value.
                    this.lazySet(1);
                    result = null;
                    break;
                }
                case 2: {
                    if (this.cancelled) {
                        break;
                    }
                    Subscriber2<? super Integer> subscriber = this.downstream;
                    long limit = this.end;
                    // Stops at limit, or as soon as the state turns nonzero, such as after set(1)
                    // from another call.
                    for (long index = this.current; index != limit && this.get() == 0; index = (index & 1L) + (index | 1L)) {
                        subscriber.onNext((int) index);
                    }
                    // Completes only when the loop reached limit without being stopped. The state
                    // is written first so that later checks see the range as finished.
                    if (this.get() == 0) {
                        this.lazySet(1);
                        subscriber.onComplete();
                    }
                    break;
                }
                case 555:
                    // Jumps current to end, so the current == end check afterwards reports the
                    // range as empty.
                    this.current = this.end;
                    this.lazySet(1);
                    break;
                case 2871:
                    result = this.current == this.end;
                    break;
                case 3777:
                    result = this.nextValue();
                    break;
                case 5415:
                    this.set(1);
                    break;
                case 6409:
                    result = this.get() != 0;
                    break;
                case 6442: {
                    int mode = (Integer) args[0];
                    int granted = 1;
                    // Tests bit 2 of the requested mode.
                    if (-1 - (-1 - mode | -1 - 1) != 0) {
                        // Since -1 - x is ~x, the test reduces to mode & 1: mode 3 sets cancelled
                        // and returns 1, while mode 2 returns 0.
                        this.cancelled = true;
                    } else {
                        granted = 0;
                    }
                    result = granted;
                    break;
                }
                default:
                    return super.dispatch(selector, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public void clear() {
        this.dispatchLocal(383007);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) this.dispatchLocal(134751);
    }

    @Override
    public Object poll() throws Exception {
        return this.dispatchLocal(227973);
    }

    @Override
    public void drain() {
        this.dispatchLocal(460401);
    }

    public Integer nextValue() throws Exception {
        return ((Integer) (this.dispatchLocal(646213)));
    }

    @Override
    public int mapIndex(int mode) {
        return (Integer) this.dispatchLocal(98758, mode);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) this.dispatchLocal(144883);
    }

    public void drainLoop() {
        this.dispatchLocal(257168);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchLocal(code, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
