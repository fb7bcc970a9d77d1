/*
 * Splits an upstream sequence into consecutive windows and hands each one downstream as a
 * WindowSubject. A new window starts when a tick whose index matches windowIndex is drained, or
 * when the current window has received maxCount items. Callbacks pass fixed keys to invoke, which
 * reduces each key and picks a branch for subscription setup, item handling, error, completion,
 * cancellation or the drain loop; it passes unknown keys to the parent's dispatch80. Items that
 * cannot take the fast path are queued with the WindowTick objects and handled by the drain loop.
 * The timer reference holds the current tick task and is disposed on termination. A static helper
 * returns a buffer's value or throws NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Downstream receives Observable5<T> windows, while the queue holds plain Objects so that ticks
 * and wrapped items can share it.
 */
public final class WindowByTimeSubscriber<T>
        extends QueueDrainSubscriber2<T, Object, Observable5<T>>
        implements Drainable {

    /**
     * Uses the same run-time modulus as the instance invoke; it has one branch, and any other
     * remainder returns null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7: {
                Buffer3 buffer = (Buffer3) args[0];
                short base = (short) (SeedStore.classSeed() ^ 0xffffd5eb);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.of(c);
                    int offset = mapper.toOffset(c);
                    chars[length] = mapper.fromOffset(base + base + length + offset);
                    length++;
                }
                MessageTask.checkNotNull(buffer, new String(chars, 0, length));
                // A non-empty buffer returns its value directly; an empty one builds a message
                // from a label, the buffer's string form and a trailing text, then throws
                // NoSuchElementException.
                if (!buffer.isEmpty()) {
                    return buffer.value;
                }
                StringBuilder builder = new StringBuilder();
                short first = (short) (SeedGenerator.getSeed() ^ 0x6f14);
                short second = (short) (SeedGenerator.getSeed() ^ 0x2b9c);
                builder.append(AppLogger.decodeLabel("", first, second)).append(buffer);
                short shift = (short) (RandomSource.nextInt2() ^ 0xffffc964);
                short tail = (short) (RandomSource.nextInt2() ^ 0xffffb3cc);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int length2 = 0;
                while (cursor2.hasMore()) {
                    int c = cursor2.nextCodePoint();
                    CharMapper mapper = CharMapper.of(c);
                    chars2[length2] = mapper.fromOffset(mapper.toOffset(c) - (shift + length2) - tail);
                    length2++;
                }
                throw new NoSuchElementException(builder.append(new String(chars2, 0, length2)).toString());
            }
            default:
                return null;
        }
    }

    /**
     * The result is unboxed from Integer, so what dispatchStatic returns for this key must be a
     * non-null Integer.
     */
    public static final int valueOrThrow(Buffer3 arg) { return (Integer) dispatchStatic(593467, arg); }

    /**
     * Holds the current tick task so it can be replaced when a window fills by count and disposed
     * when the stream ends.
     */
    public final AtomicReference<Drainable> timer = new AtomicReference();
    /**
     * When true, a dedicated worker runs the ticks and the tick schedule restarts each time a
     * window fills by count; when false, the scheduler's periodic task is used and never
     * restarted.
     */
    public final boolean periodic;

    /**
     * Checked on each pass of the drain loop and before each item is handled; volatile so that a
     * write from another thread is seen.
     */
    public volatile boolean cancelled2;
    public final AbstractScheduler2 scheduler;
    public final long timeSpan;
    public final TimeUnit timeUnit;
    /**
     * A window is replaced once itemsInWindow + 1 reaches this value; with maxCount 3, the third
     * item triggers the switch.
     */
    public final long maxCount;
    public final int bufferSize;
    
    public Drainable upstream;
    public WindowSubject<T> currentWindow;
    
    /**
     * Increases by one each time a window fills by count, so a tick that carries an older index is
     * ignored and a stale timer cannot open an extra window.
     */
    public long windowIndex;
    /**
     * Counts items in the current window and is reset to zero when a window is replaced by count.
     */
    public long itemsInWindow;
    /**
     * Set only in periodic mode during subscription, and reused whenever the tick schedule
     * restarts.
     */
    public AbstractScheduler worker;

    public WindowByTimeSubscriber(Subscriber2<? super Observable5<T>> actual, long timeSpan,
                           TimeUnit timeUnit, AbstractScheduler2 scheduler,
                           int bufferSize, long maxCount, boolean periodic) {
        // The queue given to the parent is the one drained in invoke and offered to when the fast
        // path is unavailable.
        super(actual, new TaskQueue6<Object>());
        this.timeSpan = timeSpan;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.maxCount = maxCount;
        this.periodic = periodic;
    }

    @Override
    public void onSubscribe(Drainable s) { invoke(276185, s); }
    
    @Override
    public void onNext(T t) { invoke(229617, t); }
    
    @Override
    public void onError3(Throwable t) { invoke(295417, t); }
    
    @Override
    public void onComplete() { invoke(605361); }

    @Override
    public void drain() { invoke(64761); }

    /**
     * Unboxes the result, so the branch this key reaches must set result to a Boolean.
     */
    @Override
    public boolean isCancelled2() { return (Boolean) invoke(632839); }
    
    public void drain11() { invoke(501149); }

    public Object invoke(int key, Object... args) {
        Boolean result = null;
        // The result stays null in every branch except the one that reports the cancelled flag.
        int index = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 5: {
                TaskQueue6<Object> queue = (TaskQueue6) this.queue;
                Subscriber2<? super Observable5<T>> downstream = actual;
                WindowSubject window = currentWindow;
                // tryRequest(-missed) returns the new missed count: zero ends the drain, and any
                // other value starts another pass.
                int missed = 1;
                while (!cancelled2) {
                    boolean isDone = done;
                    Object o = queue.poll();
                    boolean empty = o == null;
                    boolean isTick = o instanceof WindowTick;
                    // Termination waits until the queue is empty or holds only a tick, so queued
                    // items reach the window before it ends.
                    if (isDone && (empty || isTick)) {
                        currentWindow = null;
                        queue.clear();
                        DisposableHelper.dispose(timer);
                        Throwable e = error;
                        // A stored error ends the last window through onError3; otherwise the
                        // window completes normally.
                        if (e != null) {
                            window.onError3(e);
                            return result;
                        }
                        window.onComplete();
                        return result;
                    }
                    if (!empty) {
                        if (isTick) {
                            WindowTick tick = (WindowTick) o;
                            // A tick whose index differs from windowIndex belongs to a window
                            // already replaced by count, so it is skipped.
                            if (windowIndex == tick.index) {
                                window = new WindowSubject<>(bufferSize);
                                currentWindow = window;
                                ((Subscriber2) downstream).onNext(window);
                            }
                            continue;
                        }
                        // Queued items are wrapped notifications and are unwrapped before they
                        // reach the window.
                        window.onNext(Notification2.getValue(o));
                        long count = itemsInWindow + 1;
                        if (count >= maxCount) {
                            windowIndex += 1L;
                            itemsInWindow = 0L;
                            window.onComplete();
                            window = new WindowSubject<>(bufferSize);
                            currentWindow = window;
                            ((Subscriber2) actual).onNext(window);
                            // In periodic mode the running tick task is drained and a new one is
                            // scheduled on the worker. compareAndSet installs it only if the
                            // reference still holds the old task; otherwise the new task is
                            // drained at once.
                            if (periodic) {
                                Drainable current = timer.get();
                                current.drain();
                                AbstractScheduler w = worker;
                                WindowTick tick = new WindowTick(windowIndex, this);
                                long span = timeSpan;
                                Drainable task = w.schedule3(tick, span, span, timeUnit);
                                if (!timer.compareAndSet(current, task)) {
                                    task.drain();
                                }
                            }
                            continue;
                        }
                        itemsInWindow = count;
                        continue;
                    }
                    missed = tryRequest(-missed);
                    if (missed == 0) {
                        return result;
                    }
                }
                // Reached only once cancelled2 is true: upstream is drained, pending entries are
                // dropped and the timer is disposed.
                upstream.drain();
                queue.clear();
                DisposableHelper.dispose(timer);
                break;
            }
            case 5281: {
                // The error is stored before done is set, so a drain pass that sees done can read
                // it.
                Throwable e = error = (Throwable) args[0];
                done = true;
                // If this call gains entry it drains first, so queued items reach the window
                // before the timer is disposed and the error goes downstream.
                if (enter()) {
                    drain11();
                }
                DisposableHelper.dispose(timer);
                actual.onError3(e);
                break;
            }
            case 5307:
                done = true;
                // Mirrors the error branch without storing an error, so the drain loop completes
                // the last window instead.
                if (enter()) {
                    drain11();
                }
                DisposableHelper.dispose(timer);
                actual.onComplete();
                break;
            case 5415:
                cancelled = true;
                break;
            case 5421: {
                Object o = args[0];
                if (cancelled2) {
                    break;
                }
                // When fastEnter succeeds no drain is running, so the item goes straight to the
                // current window without a queue round trip.
                if (fastEnter()) {
                    WindowSubject<T> window = currentWindow;
                    window.onNext((T) o);
                    long count = itemsInWindow + 1;
                    if (count >= maxCount) {
                        windowIndex += 1L;
                        itemsInWindow = 0L;
                        window.onComplete();
                        WindowSubject next = currentWindow = new WindowSubject<>(bufferSize);
                        ((Subscriber2) actual).onNext(next);
                        if (periodic) {
                            timer.get().drain();
                            AbstractScheduler w = worker;
                            WindowTick tick = new WindowTick(windowIndex, this);
                            long span = timeSpan;
                            Drainable task = w.schedule3(tick, span, span, timeUnit);
                            // Unlike the drain loop, this path installs the new tick task
                            // unconditionally through DisposableHelper.replace.
                            DisposableHelper.replace(timer, task);
                        }
                    } else {
                        itemsInWindow = count;
                    }
                    // Zero means nothing arrived during the fast path; otherwise drain11 below
                    // handles the backlog.
                    if (tryRequest(-1) == 0) {
                        break;
                    }
                } else {
                    // Another thread holds the drain, so the item is wrapped and queued, and this
                    // thread drains only if enter succeeds.
                    this.queue.offer(Notification2.next(o));
                    if (!enter()) {
                        break;
                    }
                }
                drain11();
                break;
            }
            case 5831: {
                Drainable d = (Drainable) args[0];
                // Setup runs only when DisposableHelper.validate accepts d against the current
                // upstream.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    Subscriber2<? super Observable5<T>> downstream = actual;
                    downstream.onSubscribe(this);
                    // If downstream cancels during onSubscribe, no window or timer is created.
                    if (cancelled) {
                        break;
                    }
                    ((Subscriber2) downstream).onNext(currentWindow = new WindowSubject<>(bufferSize));
                    WindowTick tick = new WindowTick(windowIndex, this);
                    Drainable task;
                    if (periodic) {
                        // The worker is stored both as the timer's task and in the worker field,
                        // so later count-triggered restarts schedule on the same worker.
                        AbstractScheduler w = scheduler.createWorker();
                        task = w;
                        worker = w;
                        long span = timeSpan;
                        w.schedule3(tick, span, span, timeUnit);
                    } else {
                        AbstractScheduler2 s = scheduler;
                        long span = timeSpan;
                        task = s.schedulePeriodically(tick, span, span, timeUnit);
                    }
                    DisposableHelper.replace(timer, task);
                }
                break;
            }
            case 6409:
                result = cancelled;
                break;
            default:
                // Unknown indices go to the parent, which can call back through the dispatch80
                // override below.
                return super.dispatch80(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch80(int A, Object... B) {
        // Sends parent calls back through this class's invoke, so its branches are checked before
        // the parent's default handling.
        return invoke(A, B);
    }
}
