/*
 * Splits upstream values into windows, each a UnicastProcessor handed to the downstream.
 * Subscribing opens the first window, gives it a delayed close task after timespan, and schedules
 * this object to run every period. The periodic case queues an open marker, each close task queues
 * a close marker, and values are queued or sent directly. The drain loop runs on whichever thread
 * wins enter(); it opens, feeds and closes windows in queue order. The buffers list is shared
 * between the direct path and the drain loop. Error or completion ends every open window and
 * disposes the scheduler.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

/**
 * Splits the upstream values into windows: a new window opens every period and each window completes once its
 * timespan has elapsed.
 *
 * @param <T> the upstream value type
 */
public final class TimedBufferSubscriber3<T> extends QueueDrainSubscriber2<T, Object, Observable5<T>> implements Drainable, Runnable {
    /**
     * Lifetime of each window, in unit; used as the delay of the close task scheduled for every
     * new window.
     */
    public final long timespan;
    /**
     * Used as both the first delay and the repeat interval, so with timespan 3 and period 2
     * windows open at 0, 2 and 4 and each pair overlaps for 1 unit.
     */
    public final long period;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;
    /**
     * Capacity passed to every UnicastProcessor created here.
     */
    public final int bufferSize;

    /**
     * Set once, when the subscribe case accepts a source through DisposableHelper.validate.
     */
    public Drainable upstream;

    /**
     * Windows currently open, in creation order; each value is sent to all of them.
     */
    public final List<UnicastProcessor<T>> buffers;

    /**
     * Set when the last window closes after cancellation; the next drain pass then calls
     * upstream.drain(), disposes the scheduler and clears the queue and the window list.
     */
    public volatile boolean done3;

    public TimedBufferSubscriber3(Subscriber2<? super Observable5<T>> actual,
                                  long timespan, long period, TimeUnit unit, AbstractScheduler scheduler, int bufferSize
    ) {
        super(actual, new TaskQueue6<Object>());
        this.timespan = timespan;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.buffers = new LinkedList<UnicastProcessor<T>>();
    }

    private Object handleEvent(int opcode, Object... targs) {
        int caseId = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            // Subscribe case: for a valid first source it announces this to the downstream, then
            // opens the first window directly, arms its close timer and starts the repeating
            // timer.
            case 5831: {
                Drainable s = (Drainable) targs[0];
                if (DisposableHelper.validate(upstream, s)) {
                    upstream = s;

                    actual.onSubscribe(this);

                    // The downstream may cancel inside onSubscribe; returning here means no window
                    // or timer is created.
                    if (cancelled) {
                        return (Void) (Object) null;
                    }

                    UnicastProcessor<T> ucs = new UnicastProcessor<>(bufferSize);
                    buffers.add(ucs);

                    ((Subscriber2) actual).onNext(ucs);

                    scheduler.scheduleDelayed(new QueueDrainTask3(this, ucs), timespan, unit);

                    scheduler.schedule3(this, period, period, unit);
                }
                return (Void) (Object) null;
            }
            // Queues a close marker rather than closing at once, so the close is ordered after any
            // values already in the queue.
            case 5: {
                UnicastProcessor buffer = (UnicastProcessor) targs[0];
                queue.offer(new SourceHolder<>(buffer, false));
                if (enter()) {
                    drain10();
                }
                return (Void) (Object) null;
            }
            case 5421: {
                T t = (T) targs[0];
                // When fastEnter succeeds the value skips the queue and goes straight to every
                // open window; a nonzero tryRequest(-1) means more work was signalled meanwhile,
                // so the drain loop runs.
                if (fastEnter()) {
                    for (UnicastProcessor<T> ucs : buffers) {
                        ucs.onNext(t);
                    }
                    if (tryRequest(-1) == 0) {
                        return (Void) (Object) null;
                    }
                } else {
                    // Otherwise the value waits in the queue behind earlier markers for whichever
                    // thread holds the drain.
                    queue.offer(t);
                    if (!enter()) {
                        return (Void) (Object) null;
                    }
                }
                drain10();
                return (Void) (Object) null;
            }
            // error and done are set before draining so the drain loop sees the terminal state and
            // fails every window; the downstream then receives the same error.
            case 5281:
                error = (Throwable) targs[0];
                done = true;
                if (enter()) {
                    drain10();
                }
                scheduler.dispose();
                actual.onError3((Throwable) targs[0]);
                return (Void) (Object) null;
            // Same order as the error case, but windows and the downstream are completed.
            case 5307:
                done = true;
                if (enter()) {
                    drain10();
                }
                scheduler.dispose();
                actual.onComplete();
                return (Void) (Object) null;
            // Queues an open marker; after cancellation no marker is queued, yet a drain is still
            // attempted so pending closes get handled.
            case 4085: {
                UnicastProcessor<T> newBuffer = new UnicastProcessor<>(bufferSize);

                SourceHolder<T> sh = new SourceHolder<>(newBuffer, true);
                if (!cancelled) {
                    queue.offer(sh);
                }

                if (enter()) {
                    drain10();
                }
                return (Void) (Object) null;
            }
            // Only sets the flag: open windows keep receiving values until they close, and the
            // last close sets done3.
            case 5415:
                cancelled = true;
                return (Void) (Object) null;
            // Drain loop: handles queued items one at a time until tryRequest reports no missed
            // signals.
            case 6: {
                TaskQueue6<Object> q = (TaskQueue6<Object>) queue;

                Subscriber2<? super Observable5<T>> a = actual;
                List<UnicastProcessor<T>> bs = buffers;

                int missed = 1;
                for (; ; ) {

                    // Checked first on every pass, so shutdown after cancellation wins over
                    // anything still queued.
                    if (done3) {
                        upstream.drain();
                        scheduler.dispose();
                        q.clear();
                        bs.clear();
                        return (Void) (Object) null;
                    }

                    boolean d = done;
                    Object o = q.poll();

                    boolean empty = o == null;
                    boolean isHolder = o instanceof SourceHolder;

                    // The terminal state is acted on only when the polled item is nothing or a
                    // marker, so a value polled after done is still delivered first; a marker
                    // polled at that point is dropped.
                    if (d && (empty || isHolder)) {
                        q.clear();
                        scheduler.dispose();
                        Throwable e = error;
                        if (e != null) {
                            for (UnicastProcessor<T> ub : bs) {
                                ub.onError3(e);
                            }
                        } else {
                            for (UnicastProcessor<T> ub : bs) {
                                ub.onComplete();
                            }
                        }

                        bs.clear();
                        return (Void) (Object) null;
                    }

                    // missed counts signals from other threads; subtracting those already seen
                    // either stops the loop at zero or starts another pass.
                    if (empty) {
                        missed = tryRequest(-missed);
                        if (missed == 0) {
                            break;
                        }
                        continue;
                    }

                    if (isHolder) {
                        @SuppressWarnings("unchecked")
                        SourceHolder<T> sh = (SourceHolder<T>) o;

                        // Open markers are ignored once cancelled; otherwise the new window is
                        // listed, emitted downstream and given its own close timer.
                        if (sh.open) {
                            if (cancelled) {
                                continue;
                            }

                            UnicastProcessor<T> ucs = new UnicastProcessor<>(bufferSize);

                            bs.add(ucs);

                            ((Subscriber2) a).onNext(ucs);

                            scheduler.scheduleDelayed(new QueueDrainTask3(this, ucs), timespan, unit);

                        } else {
                            // Removes and completes the window; if it was the last one after
                            // cancellation, done3 makes the next pass shut down.
                            bs.remove(sh.source);
                            sh.source.onComplete();

                            if (bs.isEmpty() && cancelled) {
                                done3 = true;
                            }
                        }

                        continue;
                    }

                    @SuppressWarnings("unchecked")
                    T value = (T) o;

                    // A plain value goes to every window open at this point, so overlapping
                    // windows each receive it.
                    for (UnicastProcessor<T> ucs : bs) {
                        ucs.onNext(value);
                    }
                }
                return (Void) (Object) null;
            }
            case 6409:
                return cancelled;
            // Codes matching no case here go to the inherited dispatch.
            default:
                return super.dispatch80(caseId, targs);
        }
    }

    /**
     * Adds to destination each element whose selector result is false and returns destination, so
     * {1, 2, 3} with an is-even selector adds 1 and 3.
     */
    public static final Collection fillCollection(int[] source, Collection destination, KeyExtractor selector) {
        return (Collection) dispatchStatic(296738, source, destination, selector);
    }

    /**
     * Returns the smallest floatValue of the elements; an empty iterable throws
     * NoSuchElementException, and Math.min makes the result NaN if any element is NaN.
     */
    public static final float minOf(Iterable values) {
        return (Float) dispatchStatic(118711, values);
    }

    public static Object dispatchStatic(int opcode, Object... targs) {

        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 19: {
                Iterable values = (Iterable) targs[0];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x1dc4);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.toValue(codePoint);
                    // Each code point becomes three times key plus its index plus its own value,
                    // the last addition done by a carry loop; count then advances by one through
                    // the same kind of loop.
                    int sum = (key & key) + (key | key) + key + count;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    chars[count] = codec.fromValue(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = count ^ carry;
                        carry = (count & carry) << 1;
                        count = partial;
                    }
                }
                MessageTask.checkNotNull(values, new String(chars, 0, count));
                Iterator iterator = values.iterator();
                if (!iterator.hasNext()) throw new NoSuchElementException();
                float min = ((Number) iterator.next()).floatValue();
                while (iterator.hasNext()) {
                    float value = ((Number) iterator.next()).floatValue();
                    min = Math.min(min, value);
                }
                return Float.valueOf(min);
            }
            case 8: {
                int[] source = (int[]) targs[0];
                Collection destination = (Collection) targs[1];
                KeyExtractor selector = (KeyExtractor) targs[2];
                int sourceKey = KeyShift.get();
                MessageTask.checkNotNull(source, StringUnwrapper.unwrap("", (short) ((sourceKey | 0xffffa691) & (~sourceKey | ~-22895))));
                MessageTask.checkNotNull(destination, u16a__10.Џ("", (short) (KeyShift.get() ^ 0xffffda9a)));
                int selectorKey = KeyShift.get();
                MessageTask.checkNotNull(selector, StringUntangler.untangle("", (short) (~-31306 & selectorKey | ~selectorKey & ~0x7a49)));

                int length = source.length;
                for (int i = 0; i < length; i++) {
                    // Each element passes through Counter.construct first, and that result is what
                    // both the selector and the stored Counter see.
                    int value = Counter.construct(source[i]);
                    if (!(Boolean) selector.extractKey(Counter.wrap(value))) {
                        destination.add(new Counter(value));
                    }
                }
                return destination;
            }

            default:
                return null;
        }
    }

    /**
     * Each public method forwards to handleEvent with a fixed code; run is what the repeating
     * schedule invokes on this object.
     */
    @Override
    public void run() {
        handleEvent(353567);
    }

    @Override
    public void onSubscribe(Drainable s) {
        handleEvent(170681, s);
    }

    public void offerBuffer(UnicastProcessor<T> buffer) {
        handleEvent(580277, buffer);
    }

    @Override
    public void onNext(T t) {
        handleEvent(143895, t);
    }

    @Override
    public void onError3(Throwable t) {
        handleEvent(414109, t);
    }

    @Override
    public void onComplete() {
        handleEvent(341601);
    }

    @Override
    public void drain() {
        handleEvent(394461);
    }

    public void drain10() {
        handleEvent(230796);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) handleEvent(454801);
    }

    /**
     * Exposes handleEvent to the inherited dispatch.
     */
    @Override
    public Object dispatch80(int opcode, Object... targs) {
        return handleEvent(opcode, targs);
    }
}
