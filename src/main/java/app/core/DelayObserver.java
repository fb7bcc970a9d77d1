/*
 * Delays each notification from an upstream source through an AbstractScheduler before passing it
 * to a downstream Subscriber2. It also serves as the Drainable handle that the downstream uses to
 * cancel. Each callback and Drainable method calls dispatchDelay with a fixed code, and the
 * matching branch schedules a NotifyRunnable, CleanupRunnable or ErrorReportRunnable with the
 * stored delay and unit. The upstream field is filled once a valid subscription arrives, and
 * cancelling later drains it together with the scheduler.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayObserver<T> implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super T> downstream;

    public final long delay;

    public final TimeUnit unit;

    public final AbstractScheduler scheduler;

    /**
     * When true, errors wait the configured delay like items do; when false, errors are scheduled
     * with a delay of 0L.
     */
    public final boolean delayError;

    /**
     * Null until the subscription branch accepts a handle through DisposableHelper.validate, so
     * cancelling needs a prior successful subscription.
     */
    public Drainable upstream;

    public DelayObserver(Subscriber2<? super T> actual, long delay, TimeUnit unit, AbstractScheduler scheduler, boolean delayError) {
        this.downstream = actual;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    /**
     * Sums the values the selector maps each byte to, read from each UnsignedValue's data field;
     * an empty array returns the starting value UnsignedValue.of(0L).
     */
    public static final long sumOf(byte[] bytes, Mapper selector) {
        return (Long) staticDispatch(46160, bytes, selector);
    }

    /**
     * The call code is reduced modulo a runtime key to pick a branch; codes that match no branch
     * return null. Only the cancellation query sets a non-null result.
     */
    private Object dispatchDelay(int i, Object... args) {
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable throwable = (Throwable) args[0];
                // The error delay is chosen here: for example, with delay 5 and delayError false,
                // the error is scheduled at 0 in the given unit.
                scheduler.scheduleDelayed(new ErrorReportRunnable(this, throwable), delayError ? delay : 0L, unit);
                break;
            }
            case 5307: {
                // Completion uses the full delay, the same as items.
                scheduler.scheduleDelayed(new CleanupRunnable(this), delay, unit);
                break;
            }
            case 5415:
                // The scheduler is drained before the upstream, and both must be non-null at this
                // point.
                scheduler.drain();
                upstream.drain();
                break;
            case 5421: {
                Object item = args[0];
                scheduler.scheduleDelayed(new NotifyRunnable(this, item), delay, unit);
                break;
            }
            case 5831: {
                Drainable next = (Drainable) args[0];
                // The upstream is replaced, and this observer is handed downstream as its
                // cancellation handle, only when validate accepts the incoming handle.
                if (DisposableHelper.validate(this.upstream, next)) {
                    this.upstream = next;

                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                // Reports the scheduler's cancellation state, not the upstream's.
                result = scheduler.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Both arguments are null-checked, with messages built at runtime, before any summing
            // starts.
            case 2: {
                byte[] bytes = (byte[]) args[0];
                Mapper selector = (Mapper) args[1];
                short key = (short) (SaltSource.get() ^ 0x4b43);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int offset = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.values;
                    short keyPart = keys[index % keys.length];
                    chars[index] = mapper.fromIndex((keyPart ^ (key + key + index)) + offset);
                    index++;
                }
                NullChecks.checkParameterNotNull(bytes, new String(chars, 0, index));
                int seed = RandomSeeds.nextInt3();
                NullChecks.checkParameterNotNull(selector,
                        ShortKeyDecoder.decode("",
                        (short) ((seed | 0x44f7) & (~seed | ~17655))));
                // The total starts from UnsignedValue.of(0L) and adds each mapped data value with
                // plain long arithmetic, which wraps on overflow.
                long sum = UnsignedValue.of(0L);
                int length = bytes.length;
                for (int j = 0; j < length; j++) {
                    sum += ((UnsignedValue) selector.map(bytes[j])).data;
                }
                return sum;
            }
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(Drainable upstream) {
        dispatchDelay(289373, upstream);
    }

    @Override
    public void onNext(final T item) {
        dispatchDelay(242805, item);
    }

    @Override
    public void onError3(final Throwable throwable) {
        dispatchDelay(466861, throwable);
    }

    @Override
    public void onComplete() {
        dispatchDelay(618549);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchDelay(164665);
    }

    @Override
    public void drain() {
        dispatchDelay(203235);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchDelay(i, args);
    }

}
