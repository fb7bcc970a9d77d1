/*
 * Collects items from the main source into a collection made by bufferSupplier and, each time emit
 * runs, swaps in a fresh collection and passes the filled one to queueEmit. onSubscribe creates
 * the first buffer, hands this object to downstream, requests everything from upstream and
 * subscribes the boundary source through a ForwardingSubscriber built around this object. The
 * buffer field is shared by onNext2, emit and onComplete2 under this object's monitor. onComplete2
 * queues the last buffer and runs StatementExecutor.drain, with this object as both the dispose
 * callback and the producer.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;


public final class BufferBoundarySubscriber2<T, U extends Collection<? super T>, B>
extends QueueDrainSubscriber<T, U, U>
implements Observer3<T>, SubscriptionHandle2, Drainable {

    /**
     * Called once in onSubscribe for the first buffer and again in each emit for its replacement;
     * a null result is turned into an error.
     */
    public final Callable<U> bufferSupplier;

    public final Source5<B> boundary;

    public SubscriptionHandle2 upstream;

    public Drainable boundarySubscriber;

    /**
     * The collection being filled, guarded by this object's monitor; it is null before onSubscribe
     * creates it and after onComplete2 takes it, and onNext2 and emit return early in that state.
     */
    public U buffer;

    public BufferBoundarySubscriber2(Observer3<? super U> actual,
            Callable<U> bufferSupplier,
            Source5<B> boundary) {
        super(actual, new TaskQueue6<U>());
        this.bufferSupplier = bufferSupplier;
        this.boundary = boundary;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            this.upstream = s;

            U b;

            try {
                b = ObjectOps.requireNonNull(bufferSupplier.call(), PairTextCodec.decode("",
                        (short) (ShiftTable.current() ^ 0x7e04), (short) (ShiftTable.current() ^ 0x64ef)));
            } catch (Throwable e) {
                // A supplier failure sets cancelled and cancels upstream before the error is
                // reported, so no boundary subscription is made.
                TaggedPair.throwIfFatal(e);
                cancelled = true;
                s.cancel();
                CompletedFutures.error(e, downstream);
                return;
            }

            buffer = b;

            ForwardingSubscriber<T, U, B> bs = new ForwardingSubscriber<T, U, B>(this);
            boundarySubscriber = bs;

            // Downstream gets this object as its handle first; if it cancels during this call, the
            // cancelled check skips the upstream request and the boundary subscription.
            downstream.onSubscribe(this);

            if (!cancelled) {
                // Upstream is asked for unbounded items because each one only goes into a buffer;
                // downstream demand is checked when queued buffers are drained.
                s.request(Long.MAX_VALUE);

                boundary.subscribe(bs);
            }
        }
    }

    @Override
    public void onNext2(T t) {
        // Locked so an item cannot be added while emit or onComplete2 is replacing or taking the
        // buffer.
        synchronized (this) {
            U b = buffer;
            if (b == null) {
                return;
            }

            b.add(t);
        }
    }

    @Override
    public void onError2(Throwable t) {
        // Both sources are stopped before the error is forwarded; the partly filled buffer is not
        // delivered.
        cancel();
        downstream.onError2(t);
    }

    @Override
    public void onComplete2() {
        U b;
        // Reading and clearing the buffer under the lock means a racing emit or a late onNext2
        // sees null, so the final buffer is queued once.
        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = null;
        }

        queue.offer(b);
        done = true;
        // Only the caller that enter() admits runs the drain; when the drain ends it calls
        // dispose, which here is drain() and so cancel().
        if (enter()) {
            StatementExecutor.drain(queue, downstream, false, this, this);
        }
    }

    @Override
    public void request(long n) {
        requested(n);
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            boundarySubscriber.dispose();
            upstream.cancel();

            if (enter()) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    /**
     * Obtains the replacement buffer first; a supplier exception or a null result cancels both
     * sources and signals the error instead of emitting.
     */
    public void emit() {
        U next;

        try {
            next = bufferSupplier.call();
        } catch (Throwable e) {
            TaggedPair.throwIfFatal(e);
            cancel();
            downstream.onError2(e);
            return;
        }

        // decode the null-check message code point by code point
        short base = (short) (SeedTable.current() ^ 0xffffdcbf);
        short shift = (short) (SeedTable.current() ^ 0xfffff3bf);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int cp = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(cp);
            codes[count] = mapper.encode(base + count + mapper.decode(cp) - shift);
            count++;
        }

        try {
            next = ObjectOps.requireNonNull(next, new String(codes, 0, count));
        } catch (Throwable e) {
            TaggedPair.throwIfFatal(e);
            cancel();
            downstream.onError2(e);
            return;
        }

        U b;

        // The swap is done under the lock so each item lands in exactly one buffer; if onComplete2
        // already took the buffer, the new one is dropped and nothing is emitted.
        synchronized (this) {
            b = buffer;
            if (b == null) {
                return;
            }
            buffer = next;
        }
        queueEmit(b, false, this);
    }

    @Override
    public boolean tryEmit(Observer3<? super U> a, U v) {
        downstream.onNext2(v);
        return true;
    }

    @Override
    public void drain() {
        cancel();
    }

    /**
     * Pairs each byte, rewrapped through ByteWrapper.codeOf and wrap, with the element of others
     * at the same position, stopping at the shorter input; for example 3 bytes and 5 elements give
     * 3 pairs, and an empty input gives an empty list.
     */
    public static final List zipWithBytes(byte[] sources, Iterable others) {
        MessageTask.checkNotNull(sources, TextCodec.decode("", (short) (MaskTable.current() ^ 0xffffe6e4)));
        // decode the null-check message code point by code point
        short base = (short) (SaltTable.current() ^ 0xffff8628);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasMore()) {
            int cp = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(cp);
            codes[count] = mapper.encode(base + count + mapper.decode(cp));
            count++;
        }
        MessageTask.checkNotNull(others, new String(codes, 0, count));
        int length = sources.length;
        int otherLen = Transformer10.sizeOrDefault(others, 10);
        // The capacity only sizes the list; the loop decides how many pairs are added.
        List<Pair3<ByteWrapper, Object>> list = new ArrayList<Pair3<ByteWrapper, Object>>(
                Math.min(otherLen, length));
        int i = 0;
        for (Object other : others) {
            // Stops once every byte has been used, even if others has more elements.
            if (i >= length) {
                break;
            }
            ByteWrapper a = ByteWrapper.wrap(ByteWrapper.codeOf(sources[i]));
            list.add(new Pair3<ByteWrapper, Object>((ByteWrapper) a, other));
            i++;
        }
        return list;
    }
}
