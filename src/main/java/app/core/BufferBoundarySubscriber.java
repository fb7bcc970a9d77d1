/*
 * Collects upstream items into buffers and emits each buffer downstream when a boundary source
 * signals, then starts a fresh buffer and a fresh boundary subscription. On subscription it
 * creates the first buffer and boundary, hands itself downstream, requests Long.MAX_VALUE from
 * upstream and subscribes a BufferViewSubscriber to the boundary. Items are added to the current
 * buffer under the instance lock; on a boundary signal the buffer is swapped for a new one and the
 * old one is queued for emission. Every public method routes through one integer-keyed dispatch
 * whose key is reduced by a runtime seed.
 */
package app.core;

import android.content.Context;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B>
        extends QueueDrainSubscriber<T, U, U> implements Observer3<T>, SubscriptionHandle2, Drainable {

    /**
     * Called once at subscription and again on every boundary switch; a throw or a null result
     * ends the sequence with an error.
     */
    public final Callable<U> bufferSupplier;
    /**
     * Called whenever a new buffer begins; each returned source gets its own BufferViewSubscriber.
     */
    public final Callable<? extends Source5<B>> boundarySupplier;

    /**
     * Holds the BufferViewSubscriber of the active boundary; disposal leaves
     * DisposableHelper.DISPOSED here, which the cancelled-check case compares against.
     */
    public final AtomicReference<Drainable> boundary = new AtomicReference<>();

    public SubscriptionHandle2 upstream;

    /**
     * Guarded by synchronized (this); it becomes null once completion takes the last buffer, and
     * later adds or switches then do nothing.
     */
    public U buffer;

    public BufferBoundarySubscriber(Observer3<? super U> actual, Callable<U> bufferSupplier,
            Callable<? extends Source5<B>> boundarySupplier) {
        super(actual, new TaskQueue6<U>());
        this.bufferSupplier = bufferSupplier;
        this.boundarySupplier = boundarySupplier;
    }

    public static ViewHandle newView(Context context) {
        // Returns whatever the seed-reduced key selects in staticDispatch, cast to ViewHandle.
        return (ViewHandle) staticDispatch(540716, context);
    }

    // Static operations are selected by their key reduced modulo the runtime seed.
    public static Object staticDispatch(int dispatchKey, Object... params) {
        Object result;
        switch (dispatchKey % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 8: {
                Context context = (Context) params[0];
                // Calls onFinishInflate itself, since the view is built in code rather than
                // inflated.
                InflatableView view = new InflatableView(context);
                result = view;
                view.onFinishInflate();
                break;
            }
            case 9:
                // Masking with 0xff makes the byte unsigned, and subtracting 24 drops the int's
                // upper three bytes, so 1 gives 31 - 24 = 7, 0 gives 8 and -128 (128) gives 0.
                result = Integer.numberOfLeadingZeros(((Byte) params[0]).byteValue() & 0xff) - 24;
                break;
            default:
                return null;
        }
        return result;
    }

    public static final int countLeadingZeroBits(byte b) {
        // Boxes b for staticDispatch and unboxes the Integer it returns.
        return (Integer) staticDispatch(534123, b);
    }

    @Override
    public void onSubscribe2(SubscriptionHandle2 s) {
        dispatch(176739, s);
    }

    @Override
    public void onNext2(T t) {
        dispatch(638445, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatch(374545, t);
    }

    @Override
    public void onComplete2() {
        dispatch(222909);
    }

    @Override
    public void cancel() {
        dispatch(442325);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(164665);
    }

    @Override
    public void request(long n) {
        dispatch(553391, n);
    }

    public void next() {
        dispatch(329706);
    }

    @Override
    public boolean tryEmit(Observer3<? super U> a, U v) {
        return (Boolean) dispatch(315759, a, v);
    }

    @Override
    public void drain() {
        dispatch(414243);
    }

    @Override
    public Object invoke(int dispatchKey, Object... params) {
        return dispatch(dispatchKey, params);
    }

    // Operations are selected by their key reduced modulo the runtime seed.
    private Object dispatch(int dispatchKey, Object... params) {
        // The same reduced key selects a local case here and is what the default branch passes on
        // to the parent.
        int caseKey = dispatchKey % (0x7c9f1820 ^ DispatchSeed.value());
        switch (caseKey) {
            // Boundary switch: builds the next buffer and boundary before touching the current
            // ones, so a failure leaves the current buffer in place.
            case 6: {
                Object created;

                try {
                    created = bufferSupplier.call();
                } catch (Throwable ex) {
                    TaggedPair.report(ex);
                    // A failing buffer supplier cancels everything, while the boundary-supplier
                    // failures below only mark done and cancel upstream.
                    cancel();
                    downstream.onError2(ex);
                    return null;
                }

                short base = (short) (SaltSeed.value() ^ 0xffffb280);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] masks = KeyTable.VALUES;
                    short mask = masks[length % masks.length];
                    int offset = (base & length) + (base | length);
                    // (~offset & mask | ~mask & offset) equals offset ^ mask.
                    codes[length] = codec.encode(value - (~offset & mask | ~mask & offset));
                    int carry = 1;
                    // Adds one by bitwise carry: for length 3, 011 ^ 001 = 010 carry 010, then 000
                    // carry 100, then 100 carry 0, giving 4.
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                String bufferMessage = new String(codes, 0, length);

                U next;

                try {
                    // Any throw from this null check is handled like a throw from the supplier.
                    next = (U) ObjectOps.requireNonNull(created, bufferMessage);
                } catch (Throwable ex) {
                    TaggedPair.report(ex);
                    cancel();
                    downstream.onError2(ex);
                    return null;
                }

                Object createdBoundary;

                try {
                    createdBoundary = boundarySupplier.call();
                } catch (Throwable ex) {
                    TaggedPair.report(ex);
                    done = true;
                    upstream.cancel();
                    downstream.onError2(ex);
                    return null;
                }

                int seed = OffsetSeed.value();
                String boundaryMessage = StringUnmasker.unmask("",
                        (short) ((seed | 0x3746) & (~seed | ~14150)));

                Source5<B> p;

                try {
                    p = (Source5<B>) ObjectOps.requireNonNull(createdBoundary, boundaryMessage);
                } catch (Throwable ex) {
                    TaggedPair.report(ex);
                    done = true;
                    upstream.cancel();
                    downstream.onError2(ex);
                    return null;
                }

                BufferViewSubscriber<T, U, B> bs = new BufferViewSubscriber<>(this);

                // Replaces the boundary only if no other thread changed it since the read; if the
                // swap loses, the new buffer and boundary are dropped.
                if (boundary.compareAndSet(boundary.get(), bs)) {
                    U b;
                    synchronized (this) {
                        b = buffer;
                        // A null buffer means completion already took it, so the new boundary is
                        // never subscribed.
                        if (b == null) {
                            return null;
                        }
                        buffer = next;
                    }

                    // The new boundary is subscribed before the old buffer is queued, outside the
                    // lock.
                    p.subscribe(bs);

                    queueEmit(b, false, this);
                }
                return null;
            }
            // Marks done, cancels upstream and disposes the boundary at most once, since a second
            // call sees done already set.
            case 527:
                if (!done) {
                    done = true;
                    upstream.cancel();
                    DisposableHelper.dispose(boundary);

                    // The queue is cleared only when isEmpty() reports true.
                    if (isEmpty()) {
                        queue.clear();
                    }
                }
                return null;
            case 5281: {
                Throwable t = (Throwable) params[0];
                // Cancels upstream and the boundary before reporting, so neither signals after the
                // error.
                cancel();
                downstream.onError2(t);
                return null;
            }
            // Subscription: validate rejects a second upstream handle, and all setup happens
            // before the handle is passed downstream.
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) params[0];
                if (SubscriptionHelper.validate(upstream, s)) {
                    upstream = s;
                    Observer3<? super U> actual = downstream;

                    Object created;

                    try {
                        created = bufferSupplier.call();
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        done = true;
                        s.cancel();
                        // Failures here go through ErrorRouter with actual rather than
                        // downstream.onError2, because actual has not yet received onSubscribe2.
                        ErrorRouter.route(ex, actual);
                        return null;
                    }

                    int seed = MixSeed.value();
                    short base = (short) (~-18996 & seed | ~seed & ~0x4a33);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        short[] masks = KeyTable.VALUES;
                        short mask = masks[length % masks.length];
                        int sum = base;
                        int addend = base;
                        // Adds base to itself by carry propagation, giving 2 * base, and the next
                        // loop adds length.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        int position = length;
                        while (position != 0) {
                            int partial = sum ^ position;
                            position = (sum & position) << 1;
                            sum = partial;
                        }
                        // This expression equals mask ^ sum; the loop after it adds value by carry
                        // propagation.
                        int mixed = (mask | sum) & (~mask | ~sum);
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        codes[length] = codec.encode(mixed);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = length ^ carry;
                            carry = (length & carry) << 1;
                            length = partial;
                        }
                    }
                    String bufferMessage = new String(codes, 0, length);

                    U b;

                    try {
                        b = (U) ObjectOps.requireNonNull(created, bufferMessage);
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        done = true;
                        s.cancel();
                        ErrorRouter.route(ex, actual);
                        return null;
                    }

                    // Stored before the boundary is made, so boundary signals always find a
                    // buffer.
                    buffer = b;

                    Object createdBoundary;

                    try {
                        createdBoundary = boundarySupplier.call();
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        done = true;
                        s.cancel();
                        ErrorRouter.route(ex, actual);
                        return null;
                    }

                    String boundaryMessage = StringRestorer.restore("",
                            (short) (KeySeed.value() ^ 0xfffff6fe));

                    Source5<B> p;

                    try {
                        p = (Source5<B>) ObjectOps.requireNonNull(createdBoundary, boundaryMessage);
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        done = true;
                        s.cancel();
                        ErrorRouter.route(ex, actual);
                        return null;
                    }

                    BufferViewSubscriber<T, U, B> bs = new BufferViewSubscriber<>(this);
                    boundary.set(bs);

                    // Downstream may cancel inside this call, which sets done and prevents the
                    // request and boundary subscription below.
                    actual.onSubscribe2(this);

                    if (!done) {
                        // Upstream is unbounded because items are only collected; downstream
                        // demand applies to emitted buffers.
                        s.request(Long.MAX_VALUE);

                        p.subscribe(bs);
                    }
                }
                return null;
            }
            // Completion: takes the last buffer under the lock and nulls the field, so late items
            // and boundary switches are ignored.
            case 5307: {
                U b;
                synchronized (this) {
                    b = buffer;
                    if (b == null) {
                        return null;
                    }
                    buffer = null;
                }

                ((CancellableSource) queue).offer(b);
                cancelled = true;

                if (isEmpty()) {
                    // The drain runs only when isEmpty() reports true.
                    StatementExecutor.drain(queue, downstream, false, this, this);
                }
                return null;
            }
            // Cancels upstream and disposes the boundary without setting done.
            case 5415:
                upstream.cancel();
                DisposableHelper.dispose(boundary);
                return null;
            case 5421: {
                synchronized (this) {
                    U b = buffer;
                    if (b == null) {
                        return null;
                    }

                    // The add stays inside the lock so a concurrent swap cannot lose an item or
                    // hand out a half-filled buffer.
                    b.add((T) params[0]);
                }
                return null;
            }
            case 5841: {
                // Only the value at params[1] is used, and it always goes to downstream rather
                // than the passed observer, so the case always reports true.
                U v = (U) params[1];
                downstream.onNext2(v);
                return true;
            }
            // Records downstream demand for buffers through the parent's addRequested.
            case 6089:
                addRequested(((Long) params[0]).longValue());
                return null;
            case 6409:
                return boundary.get() == DisposableHelper.DISPOSED;
            default:
                return super.invoke(caseKey, params);
        }
    }
}
