/*
 * Inner subscriber that buffers items from one inner source for a FlatMapSubscriber15 parent and
 * asks the parent to drain whenever its state changes. On each signal its index is compared with
 * parent.index, so only the subscriber matching the parent's current index affects the parent.
 * Stale items and completions are ignored, and stale errors go to ErrorReportingObserver. The
 * Subscription sits in the inherited AtomicReference, while queue, fusionMode and done are left
 * for the parent's drain to read. Each callback forwards a fixed opcode to the private dispatch
 * switch.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicReference;

public final class PrefetchInnerSubscriber<T, R> extends AtomicReference<Subscription> implements Observer3<R> {
    public final long index;
    public final FlatMapSubscriber15<T, R> parent;
    public final int prefetch;
    /**
     * Either the upstream itself, when fusion is granted, or a RingBuffer sized to prefetch; it is
     * volatile so the draining thread sees the assignment.
     */
    public volatile TaskQueue7<R> queue;
    /**
     * 0 means no fusion; 1 or 2 is the mode returned by requestFusion.
     */
    public int fusionMode;
    public volatile boolean done;

    public PrefetchInnerSubscriber(FlatMapSubscriber15<T, R> parent,
                                   long index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable th = (Throwable) args[0];
                FlatMapSubscriber15<T, R> parent = this.parent;
                // An error from a stale inner, or one that addError rejects, is not recorded on
                // the parent and goes to the global reporter instead.
                if (this.index == parent.index && ExceptionUtils.addError(parent.errors, th)) {
                    // Without delayErrors the outer upstream is cancelled at once; with
                    // delayErrors it keeps running and the error waits in parent.errors.
                    if (!parent.delayErrors) {
                        parent.upstream.cancel();
                    }
                    this.done = true;
                    parent.drain();
                    break;
                } else {
                    ErrorReportingObserver.reportError(th);
                    break;
                }
            }
            case 5295: {
                Subscription subscription = (Subscription) args[0];
                // setOnce keeps only the first Subscription; a later one leaves this case without
                // any request.
                if (SubscriptionHelper.setOnce(this, subscription)) {
                    if (subscription instanceof ConnectableSource) {
                        IndexLookup queueSubscription = (ConnectableSource) subscription;
                        // Asks for mode 3. A reply of 1 marks this source done at once and drains,
                        // 2 keeps done false and requests prefetch items, and any other reply
                        // falls through to a private buffer.
                        int requestFusion = queueSubscription.requestFusion(3);
                        if (requestFusion == 1) {
                            this.fusionMode = requestFusion;
                            this.queue = queueSubscription;
                            this.done = true;
                            this.parent.drain();
                            break;
                        } else if (requestFusion == 2) {
                            this.fusionMode = requestFusion;
                            this.queue = queueSubscription;
                            subscription.request(this.prefetch);
                            break;
                        }
                    }
                    // Unfused path: the buffer has exactly as many slots as the request below asks
                    // for.
                    this.queue = new RingBuffer<>(this.prefetch);
                    subscription.request(this.prefetch);
                }
                break;
            }
            case 5307: {
                FlatMapSubscriber15<T, R> parent = this.parent;
                if (this.index == parent.index) {
                    this.done = true;
                    parent.drain();
                    break;
                }
                break;
            }
            case 5421: {
                Object obj = (Object) args[0];
                FlatMapSubscriber15<T, R> parent = this.parent;
                if (this.index == parent.index) {
                    // When fused, the item is already in the fused queue, so only a drain is
                    // triggered; otherwise a failed offer becomes a MissingBackpressureException
                    // sent through onError2.
                    if (this.fusionMode != 0 || this.queue.offer((R) obj)) {
                        parent.drain();
                        break;
                    } else {
                        int seed = SeedGenerator.getSeed();
                        short s = (short) ((seed | 21535) & (~(seed & 21535)));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            CodecBase codecBase = CodecBase.forCode(nextChar);
                            int encodeStep = codecBase.encodeStep(nextChar);
                            // (s & i2) + (s | i2) + s equals i2 + 2s, and (i3 & s) + (i3 | s) adds
                            // s again. Example: s = 1, i2 = 2 gives i3 = 4 and an offset of 5.
                            int i3 = (s & i2) + (s | i2) + s;
                            codes[i2] = codecBase.decodeStep((i3 & s) + (i3 | s) + encodeStep);
                            i2++;
                        }
                        onError2(new MissingBackpressureException(new String(codes, 0, i2)));
                        break;
                    }
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        dispatch(156957, subscription);
    }

    @Override
    public void onNext(R r) {
        dispatch(255993, r);
    }

    @Override
    public void onError2(Throwable th) {
        dispatch(249259, th);
    }

    @Override
    public void onComplete2() {
        dispatch(229503, new Object[0]);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }
}
