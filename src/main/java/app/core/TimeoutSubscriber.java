/*
 * Passes items, errors and completion from an upstream source to a downstream observer, replacing
 * the pending timeout task in timer at each step. Subscribing schedules a task with index 0, and
 * each item bumps emitted and schedules a TimeoutTask tagged with the new index. Terminal signals
 * set done first; drain then stops the scheduler, disposes the timer and cancels upstream. Two
 * static null-checking helpers for arrays and iterables sit alongside.
 */
package app.core;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber that forwards signals downstream and schedules a timeout
 * on subscription and after each item.
 *
 * @param <T> the value type
 */
public final class TimeoutSubscriber<T> implements Observer3<T>, Subscriber2<T>, Drainable, SubscriptionHandle2 {

    public final Observer3<? super T> downstream;

    public final long timeout;

    public final TimeUnit unit;

    public final AbstractScheduler scheduler;

    /**
     * Holds the pending timeout task; TimeoutOperator.EMPTY marks a slot that has been claimed but
     * not yet filled.
     */
    public final AtomicReference<Drainable> timer = new AtomicReference<Drainable>();

    public SubscriptionHandle2 upstream;

    public volatile boolean done;

    /**
     * Index of the last forwarded item; each scheduled task carries the index current at the time
     * it was scheduled.
     */
    public volatile long emitted;

    public TimeoutSubscriber(Observer3<? super T> downstream, long timeout, TimeUnit unit, AbstractScheduler scheduler) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            // Index 0 covers the wait for the first item, and it starts only after downstream has
            // received this subscriber.
            scheduleTimeout(0L);
        }
    }

    @Override
    public void onNext2(T t) {
        if (done) {
            return;
        }

        // The index is updated before forwarding, so the timeout scheduled after the downstream
        // call is tagged with this item.
        long idx = emitted + 1;
        emitted = idx;

            downstream.onNext2(t);

        scheduleTimeout(idx);
    }

    public void scheduleTimeout(final long idx) {
        Drainable d = timer.get();
        if (d != null) {
            d.drain();
        }

        // Only a caller whose compareAndSet moves the slot from the value it read to EMPTY
        // schedules a new task; if another thread changed the slot in between, this call schedules
        // nothing.
        if (timer.compareAndSet(d, TimeoutOperator.EMPTY)) {

            d = scheduler.scheduleDelayed(new zs.TimeoutTask(this, idx), timeout, unit);

            DisposableHelper.replace(timer, d);
        }
    }

    @Override
    public void onError2(Throwable t) {
        // An error arriving after termination goes to ErrorReportingObserver instead, so a late
        // error is not sent downstream.
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        // done is set before drain, so an onNext2 arriving during termination returns early.
        done = true;
        drain();

            downstream.onError2(t);

    }

    @Override
    public void onComplete2() {
        if (done) {
            return;
        }
        done = true;
        drain();

            downstream.onComplete2();

    }

    @Override
    public void drain() {
        scheduler.stop();
        DisposableHelper.dispose(timer);
        // upstream is set only in onSubscribe, so drain, cancel or request before a subscription
        // throws NullPointerException.
        upstream.cancel();
    }

    @Override
    public boolean isCancelled2() {
        return scheduler.isCancelled2();
    }

    @Override
    public void cancel() {
        drain();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    public static final short[] copyShorts(short[] array) {
        int seed = Sequence.nextInt();
        short offset = (short) ((seed | 0xffff8ead) & (~seed | ~-29011));
        short factor = (short) (Sequence.nextInt() ^ 0xffffbc87);
        // decodes the message used for the null check
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] key = DecodeTable.KEY;
            short keyPart = key[count % key.length];
            int scaled = count * factor;
            codes[count] = mapper.fromValue(value - (keyPart ^ (scaled & offset) + (scaled | offset)));
            count++;
        }
        MessageTask.checkNotNull(array, new String(codes, 0, count));
        // Returns the same array instance after the null check.
        return array;
    }

    public static final List listOf(Iterable iterable) {
        int seed = RandomSeeds.nextInt3();
        MessageTask.checkNotNull(iterable, ReduceSingleObserver.decodeText("", (short) ((seed | 0x7646) & (~seed | ~30278))));
        return Sort.plus((Iterable) DateTypeHandler.toLinkedSet(iterable));
    }

    // The Subscriber2 form of the signals (a Publisher source subscribes it): each hands on to the form above.
    @Override
    public void onSubscribe(Drainable d) {
        // A Drainable that is not a SubscriptionHandle2 is ignored, so no upstream is set and no
        // timeout starts.
        if (d instanceof SubscriptionHandle2) {
            onSubscribe((SubscriptionHandle2) d);
        }
    }

    @Override
    public void onNext(T t) {
        onNext2(t);
    }

    @Override
    public void onError(Throwable t) {
        onError2(t);
    }

    @Override
    public void onError3(Throwable t) {
        onError2(t);
    }

    @Override
    public void onComplete() {
        onComplete2();
    }
}
