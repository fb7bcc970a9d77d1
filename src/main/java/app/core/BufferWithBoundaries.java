/*
 * Collects upstream values into possibly overlapping buffers, where each value from an opening
 * source starts a new buffer and a closing source picked for that value decides when the buffer is
 * emitted. Open buffers sit in a shared list guarded by the object's monitor, and every upstream
 * value is appended to all of them. A pending counter tracks the opening source plus each live
 * closing source, and reaching zero triggers the completion path. That path moves the remaining
 * buffers into the drain queue and hands them downstream. Errors clear the buffers, cancel the
 * tracked subscriptions and go straight to the downstream observer.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferWithBoundaries<T, U extends Collection<? super T>, Open, Close> extends QueueDrainSubscriber
        implements SubscriptionHandle2, Drainable {
    /**
     * Called once per opened buffer to create the empty collection that will gather values.
     */
    public final Callable<U> bufferSupplier;
    public final Source5<? extends Open> openSource;
    /**
     * Maps each opening value to the source whose signal closes the buffer opened by that value.
     */
    public final ThrowingFunction3<? super Open, ? extends Source5<? extends Close>> closeSelector;

    /**
     * Holds the opening-source subscriber and one boundary subscriber per open buffer, so all of
     * them can be cancelled together.
     */
    public final CompositeDisposable2 subscriptions;
    /**
     * Counts live boundary sources: one for the opening source plus one per buffer whose closing
     * source is still active.
     */
    public final AtomicInteger pendingCount;
    public SubscriptionHandle2 upstream;
    /**
     * Every buffer still collecting values; reads and writes are made only under synchronized
     * (this).
     */
    public final List<U> buffers;

    public BufferWithBoundaries(Observer3<? super U> downstream,
                         Source5<? extends Open> openSource,
                         ThrowingFunction3<? super Open, ? extends Source5<? extends Close>> closeSelector,
                         Callable<U> bufferSupplier) {
        super(downstream, new TaskQueue6<>());
        this.pendingCount = new AtomicInteger();
        this.openSource = openSource;
        this.closeSelector = closeSelector;
        this.bufferSupplier = bufferSupplier;
        this.buffers = new LinkedList<>();
        this.subscriptions = new CompositeDisposable2();
    }

    // Opcodes are reduced modulo a runtime key; unknown ones go to the superclass
    private Object dispatchEvent(int index, Object... args) {
        // Stays null, so every case that breaks out of the switch returns null.
        Boolean result = null;
        int code = index % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            // Completion path: the open buffers are copied and the list cleared under the lock,
            // then offered to the queue outside it.
            case 6: {
                List pending;
                synchronized (this) {
                    pending = new ArrayList<>(buffers);
                    buffers.clear();
                }
                Queue2 queue = this.queue;
                for (Collection buffer : (List<Collection>) pending) {
                    queue.offer(buffer);
                }
                // Set only after all remaining buffers are in the queue, so a drain pass that sees
                // done has every buffer to emit.
                done = true;
                // Only the caller for which enter() succeeds runs the drain loop, which passes
                // each queued buffer to the downstream observer.
                if (enter()) {
                    StatementExecutor.drain(queue, this.downstream, false, this, this);
                }
                break;
            }
            // Opens a buffer for one opening value: create the collection, pick its closing
            // source, register it and subscribe to that source.
            case 7: {
                Object open = args[0];
                if (cancelled) {
                    break;
                }

                Object bufferObj;
                // A throwing supplier, a null buffer or a failing or null closing source each go
                // through the same route: report the error, call onError2, and open nothing.
                try {
                    bufferObj = BufferWithBoundaries.this.bufferSupplier.call();
                } catch (Throwable ex) {
                    ErrorReporter4.route(ex);
                    onError2(ex);
                    break;
                }
                String message = TextCipher.decode("", (short) (BufferKeys.next() ^ -31074));
                Collection buffer;
                try {
                    buffer = (Collection) Checks.requireNonNull(bufferObj, message);
                } catch (Throwable ex) {
                    ErrorReporter4.route(ex);
                    onError2(ex);
                    break;
                }

                Object p0;
                try {
                    p0 = BufferWithBoundaries.this.closeSelector.apply((Open) open);
                } catch (Throwable ex) {
                    ErrorReporter4.route(ex);
                    onError2(ex);
                    break;
                }
                short key = (short) (SeedStore.classSeed() ^ 0xffffb9b1);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[position] = codec.encode(codec.decode(codePoint) - (key + key + key + position));
                    position++;
                }
                message = new String(codes, 0, position);
                Source5 closeSource;
                try {
                    closeSource = (Source5) Checks.requireNonNull(p0, message);
                } catch (Throwable ex) {
                    ErrorReporter4.route(ex);
                    onError2(ex);
                    break;
                }
                // Cancellation is checked again before taking the lock and once more inside it, so
                // a buffer is never added after the error or cancel path has cleared the list.
                if (cancelled) {
                    break;
                }

                synchronized (this) {
                    if (cancelled) {
                        break;
                    }
                    ((List) BufferWithBoundaries.this.buffers).add(buffer);
                }

                BufferBoundarySubscriber5 bs = new BufferBoundarySubscriber5(buffer, this);
                BufferWithBoundaries.this.subscriptions.add(bs);
                // The counter is raised before subscribing, so a decrement triggered during
                // subscribe cannot bring it to zero while this buffer is still open.
                BufferWithBoundaries.this.pendingCount.getAndIncrement();
                closeSource.subscribe(bs);
                break;
            }
            // Sets the cancelled flag at most once and runs a drain pass so that waiting work can
            // see it.
            case 527: {
                if (!cancelled) {
                    cancelled = true;
                    drain();
                }
                return null;
            }
            // Error path: cancels, marks cancelled, drops the open buffers without emitting them,
            // then forwards the error downstream.
            case 5281: {
                Throwable t = (Throwable) args[0];
                cancel();
                cancelled = true;
                synchronized (this) {
                    BufferWithBoundaries.this.buffers.clear();
                }
                this.downstream.onError2(t);
                return null;
            }
            // Accepts the upstream subscription only if SubscriptionHelper.validate allows it,
            // then sets up the opening source before asking upstream for values.
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                if (SubscriptionHelper.validate(BufferWithBoundaries.this.upstream, s)) {
                    BufferWithBoundaries.this.upstream = s;
                    BufferOpenSubscriber bs = new BufferOpenSubscriber<>(BufferWithBoundaries.this);
                    BufferWithBoundaries.this.subscriptions.add(bs);
                    BufferWithBoundaries.this.downstream.onSubscribe(BufferWithBoundaries.this);
                    // Starts the count at 1, which stands for the opening source itself; each
                    // opened buffer adds one more.
                    BufferWithBoundaries.this.pendingCount.lazySet(1);
                    BufferWithBoundaries.this.openSource.subscribe(bs);
                    // Requests Long.MAX_VALUE, so upstream is asked for an unbounded number of
                    // values.
                    s.request(Long.MAX_VALUE);
                }
                return null;
            }
            // When the last tracked source finishes and the count hits 0, the completion path
            // runs.
            case 5307: {
                if (pendingCount.decrementAndGet() == 0) {
                    completeIfDone();
                }
                return null;
            }
            case 5415: {
                subscriptions.drain();
                return null;
            }

            // Each value is added to every open buffer, so with two overlapping buffers one value
            // lands in both.
            case 5421: {
                T value = (T) args[0];
                synchronized (this) {
                    for (U buffer : BufferWithBoundaries.this.buffers) {
                        buffer.add(value);
                    }
                }
                return null;
            }

            // Emits one buffer to the given observer and reports success by returning true.
            case 5841: {
                Observer3 main = (Observer3) args[0];
                Collection v = (Collection) args[1];
                main.onNext2(v);
                return true;
            }
            case 6089: {
                requested((Long) args[0]);
                break;
            }

            // Cancellation state comes from the composite of subscriptions, not from the cancelled
            // flag.
            case 6409: {
                return BufferWithBoundaries.this.subscriptions.isCancelled2();
            }
            default:
                return super.invoke(code, args);
        }

        return result;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchEvent(592161, s);
    }

    @Override
    public void onNext2(Object value) {
        dispatchEvent(143895, value);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchEvent(328387, t);
    }

    @Override
    public void onComplete2() {
         dispatchEvent(58059);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean)dispatchEvent(613057);
    }

    /**
     * Returns the arithmetic mean of the values as a double.
     */
    public static final double averageOf(Integer[] values) {
        return (Double)dispatchAverage(158265, new Object[]{values});
    }

    // Opcodes are reduced modulo a runtime key before a handler is chosen
    public static Object dispatchAverage(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Adds each element as a double and divides by the count; for {1, 2, 4} the result is
            // 7 / 3, about 2.333, and an empty array returns NaN. A null element makes intValue()
            // throw NullPointerException.
            case 9: {
                Integer[] values = (Integer[]) args[0];
                int seed = SharedKeys.next();
                Intrinsics.checkNotNullParameter(values,
                        MessageCipher.decode("", (short) (seed ^ -29500), (short) (SharedKeys.next() ^ 0xffff8c87)));

                double sum = 0.0;
                int count = 0;

                for (Integer element : values) {
                    sum += (double) element.intValue();
                    ++count;
                }

                return count == 0 ? Double.NaN : sum / (double) count;
            }
            default:
                return null;
        }


    }

    /**
     * Runs the completion path that moves the open buffers into the queue and drains them.
     */
    public void completeIfDone() {
        dispatchEvent(131886);
    }

    public void openBuffer(Open openKey) {
        dispatchEvent(164857, openKey);
    }

    @Override
    public void drain() {
        dispatchEvent(58167);
    }

    @Override
    public boolean tryEmit(Observer3 observer, Object v) {
        return (boolean)dispatchEvent(223443, observer, v);
    }

    @Override
    public void request(long n) {
        dispatchEvent(421511, n);
    }

    @Override
    public void cancel() {
        dispatchEvent(26903);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchEvent(opcode, args);
    }
}
