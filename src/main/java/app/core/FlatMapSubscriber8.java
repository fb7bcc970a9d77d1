/*
 * Splits an upstream value stream into windows: each opening value becomes a new UnicastSubject
 * handed downstream, and the mapper turns that value into a publisher whose inner observer later
 * closes the window. Upstream values, opening values and close markers share one queue, and only
 * the thread that wins enter() drains it, so windows are created, fed and completed on a single
 * loop. The wip counter starts at one for the main upstream and rises by one for the opening
 * subscription and for each open window. When a terminal path brings wip to zero, the composite is
 * disposed. Every instance method routes into dispatch162 with a numeric selector, and selectors
 * with no branch there fall back to the parent's dispatch80.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber8<T, B, V> extends QueueDrainSubscriber2<T, Object, Observable5<T>> implements Drainable {
    /**
     * Chooses a branch from seedVal modulo a mask built from RandomSeeds. The inner-close branch
     * registers the inner observer in the composite, enqueues a QueueItem built from that
     * observer's upstream, and drains only if enter() succeeds.
     */
    private Object dispatch162(int seedVal, Object... argsArray){Object localRetVal=null;int op=seedVal%(0x7c9f1820^RandomSeeds.nextInt3());switch(op){case 5:this.composite.add((SafeObserver9<T, V>)argsArray[0]);this.queue.offer(new QueueItem<T, B>(((SafeObserver9<T, V>)argsArray[0]).upstream, null));if (this.enter()) {
        // Teardown branch: disposes every inner subscription, then the opening-source subscriber
        // held in upstreamRef.
        this.drain15();}break;case 6:this.composite.dispose();DisposableHelper.dispose(this.upstreamRef);break;case 7:{
            // Drain loop: missed starts at one for this pass and is handed back to tryRequest
            // whenever the queue runs dry.
            TaskQueue6<Object> q = (TaskQueue6<Object>)this.queue;
            Subscriber2<? super Observable5<T>> a = this.actual;
            List<UnicastSubject<T>> ws = this.subscribers;
            int missed = 1;
            for (;;) {
                boolean d = this.cancelled;
                Object o = q.poll();
                boolean empty = o == null;
                // A terminated, empty queue ends every window: with the stored error if there is
                // one, otherwise with completion.
                if (d && empty) {
                    drainLoop();
                    Throwable e = this.error;
                    if (e != null) {
                        for (UnicastSubject<T> w : ws) {
                            w.onError3(e);
                        }
                    } else {
                        for (UnicastSubject<T> w : ws) {
                            w.onComplete();
                        }
                    }
                    // Clearing the list stops any later pass from signalling the same windows
                    // again.
                    ws.clear();
                    return ((Object)(null));
                }

                if (empty) {
                    // A zero result ends the loop. Any other value becomes the new missed count,
                    // and the queue is polled again.
                    missed = this.tryRequest(-missed);
                    if (missed == 0) {
                        return ((Object)(null));
                    }
                    continue;
                }

                if (o instanceof QueueItem) {
                    @SuppressWarnings("unchecked")
                    QueueItem<T, B> qi = (QueueItem<T, B>)o;
                    // A QueueItem carrying a subscriber is a close marker. The window completes
                    // only if it was still open, so a duplicate marker does nothing.
                    if (qi.subscriber != null) {
                        if (ws.remove(qi.subscriber)) {
                            qi.subscriber.onComplete();

                            // Closing the last counted source or window (wip reaching zero) ends
                            // the drain for good.
                            if (this.wip.decrementAndGet() == 0L) {
                                drainLoop();
                                return ((Object)(null));
                            }
                        }
                        continue;
                    }

                    // Once done is set, as after a mapper failure, further opening values open no
                    // windows.
                    if (this.done) {
                        continue;
                    }

                    // The window is emitted before the mapper runs, so downstream receives it even
                    // when mapping then fails.
                    UnicastSubject<T> w = new UnicastSubject<T>(this.prefetch);
                    ws.add(w);

                    a.onNext(w);

                    Object mapped;

                    try {
                        mapped = this.mapper.apply(qi.value);
                    }  catch (Throwable ex) {
                        TaggedPair.tagError(ex);
                        this.done = true;
                        a.onError3(ex);
                        continue;
                    }

                    // Builds the message that requireNonNull uses when the mapper returns null.
                    short key = (short)(ShiftSeeds.seed() ^ 0xcf);
                    int seed = ShiftSeeds.seed();
                    String message = MessageDecoder.decode("", key, (short)((seed | 0x6c19) & (~seed | ~27673)));

                    Publisher p;

                    try {
                        // A null publisher throws here, which sets done and signals the error
                        // downstream, like a thrown mapper error.
                        p = (Publisher) NullChecks.requireNonNull(mapped, message);
                    }  catch (Throwable ex) {
                        TaggedPair.tagError(ex);
                        this.done = true;
                        a.onError3(ex);
                        continue;
                    }

                    SafeObserver9<T, V> sw = new SafeObserver9<T, V>(this, w);

                    // If tryAdd fails, for example after the composite was disposed, the publisher
                    // is never subscribed and wip is not raised.
                    if (this.composite.tryAdd(sw)) {
                        this.wip.getAndIncrement();

                        p.subscribe(sw);
                    }
                } else {
                    // Any other entry is a wrapped upstream value, and it is copied to every
                    // currently open window.
                    for (UnicastSubject<T> w : ws) {
                        w.onNext(Notification2.unwrap(o));
                    }
                }
            }
        }case 8:this.upstream.drain();this.composite.dispose();this.onError3((Throwable)argsArray[0]);break;case 5831:if (DisposableHelper.validate(this.upstream, (Drainable)argsArray[0])) {
                // Stored only after validate accepts it. The opening source is then subscribed at
                // most once, because the compareAndSet on upstreamRef succeeds only while it is
                // empty.
                this.upstream = ((Drainable)argsArray[0]);

                this.actual.onSubscribe(this);

                if (this.done) {
                    break;
                }
                QueueSubscriber os = new QueueSubscriber(this);
                if (this.upstreamRef.compareAndSet(null, os)) {
                    this.wip.getAndIncrement();
                    this.source.subscribe(os);
                }
            }break;case 5307:if (this.cancelled) {
        break;
    }
        this.cancelled = true;
        if (this.enter()) {
            this.drain15();
        }
        // Releases the main upstream's unit of wip. The composite is disposed only when no opening
        // source or window remains.
        if (this.wip.decrementAndGet() == 0L) {
            this.composite.dispose();
        }
        this.actual.onComplete();break;case 5421:
        if (this.checkTerminated()) {
            for (UnicastSubject<T> bs : this.subscribers) {
                bs.onNext((T)argsArray[0]);
            }

            if (this.tryRequest(-1) == 0) {
                break;
            }
        } else {
            this.queue.offer(Notification2.wrap(argsArray[0]));
            if (!this.enter()) {
                break;
            }
        }
        // One branch returns done as a Boolean; another does nothing.
        drain15();break;case 6409:localRetVal=Boolean.valueOf(done);break;case 6488:break;case 5281:if (this.cancelled) {
        // An error after termination is reported instead of being delivered downstream a second
        // time.
        ErrorReportingObserver.reportError((Throwable)argsArray[0]);
    } else {
        // The error is stored before cancelled is set, so a drain pass that sees cancelled also
        // finds the error.
        this.error = (Throwable)argsArray[0];
        this.cancelled = true;
        if (this.enter()) {
            this.drain15();
        }
        if (this.wip.decrementAndGet() == 0L) {
            this.composite.dispose();
        }
        this.actual.onError3((Throwable)argsArray[0]);
    }
        // This branch sets done; unknown selectors go to the parent's dispatch80.
        break;case 5415:this.done = true;break;default:return super.dispatch80(op, argsArray);};return localRetVal;}
    /**
     * The list branch checks each argument for null, then combines elements pairwise up to the
     * shorter length: arrays of length 3 and 2 give a two-element list.
     */
    public static Object dispatchStatic(int seedVal, Object... argsArray){Object localRetVal=null;switch(seedVal%(0x7c9f1820^RandomSeeds.nextInt3())){case 21:{short firstKey = (short)(RandomSeeds.nextInt3() ^ 0x2e6);int firstSeed = RandomSeeds.nextInt3();MessageTask.checkNotNull((long[])argsArray[0], StringDecoderA.decryptString("", firstKey, (short)((firstSeed | 0x2eee) & (~firstSeed | ~12014))));int secondSeed = MaskSeeds.seed();MessageTask.checkNotNull((long[])argsArray[1], ReduceSingleObserver.decodeText("", (short)((secondSeed | 0xffffb7fc) & (~secondSeed | ~-18436))));short thirdKey = (short)(MaskSeeds.seed() ^ 0xffffc989);int thirdSeed = MaskSeeds.seed();MessageTask.checkNotNull((Combiner)argsArray[2], LongArrayFiller.decryptString("", thirdKey, (short)((thirdSeed | 0xffffc575) & (~thirdSeed | ~-14987))));

        int n = Math.min(((long[])argsArray[0]).length, ((long[])argsArray[1]).length);
        List<Object> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
           list.add(((Combiner)argsArray[2]).combine(((long[])argsArray[0])[i], ((long[])argsArray[1])[i]));
        }

        // a + b - (a | b) equals a & b. For a = 6 and b = 3: 9 - 7 = 2, which is 6 & 3.
        localRetVal=list;break;}case 20:localRetVal=(int)((byte)argsArray[0] + (int)argsArray[1] - ((byte)argsArray[0] | (int)argsArray[1]));break;default:return null;};return localRetVal;}

    /**
     * The byte is sign-extended first, so a = -1 yields b unchanged.
     */
    public static final int and(byte a, int b) {
        return (int)dispatchStatic(573698, a, b);
    }

    public static final List zipWith(long[] a, long[] b, Combiner combiner) {
 return (List)dispatchStatic(191247, a, b, combiner); }
    /** The source of window-opening values. */
    public final Publisher<B> source;
    /** The mapper from the value to a publisher. */
    public final ThrowingFunction3<? super B, ? extends Publisher<V>> mapper;
    /** Passed to each new window on creation. */
    public final int prefetch;
    /** The active subscription. */
    public Drainable upstream;
    /** The subscriber to the window-opening source. */
    public final AtomicReference<Drainable> upstreamRef = new AtomicReference<Drainable>();
    /** Counts the active sources and open windows. */
    public final AtomicLong wip = new AtomicLong();
    /** Holds the current open windows. */
    public final List<UnicastSubject<T>> subscribers;
    /** Listens to inner windows to figure out their termination and their end-window signal. */
    public final CompositeDisposable2 composite;

    /**
     * wip starts at one for the main upstream subscription; lazySet is enough because no other
     * thread holds the object yet.
     */
    public FlatMapSubscriber8(Subscriber2<? super Observable5<T>> actual, Publisher<B> source,
                              ThrowingFunction3<? super B, ? extends Publisher<V>> mapper, int prefetch) {
        super(actual, new TaskQueue6<>());
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.composite = new CompositeDisposable2();
        this.subscribers = new ArrayList<>();
        this.wip.lazySet(1);
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatch162(506975, s);
    }

    @Override
    public void onNext(T value) { dispatch162(625257, value); }

    @Override
    public void onError3(Throwable e) {
        dispatch162(466861, e);
    }

    @Override
    public void onComplete() {
        dispatch162(249285);
    }

    public void innerNext(SafeObserver9<T, V> sender) {
        dispatch162(408833, sender);
    }

    public void innerError(Throwable ex) {
        dispatch162(164858, ex);
    }

    public void drain15() { dispatch162(633031); }

    public void drainLoop() {
        dispatch162(112104);
    }

    @Override
    public void drain() {
        dispatch162(216423);
    }

    @Override
    public boolean isCancelled2() {
        // The chosen branch must return a Boolean; a null result would throw NullPointerException
        // when unboxed.
        return ((boolean)dispatch162(296545));
    }

    @Override
    public void emit(Subscriber2<? super Observable5<T>> a, Object o) {
        dispatch162(316406, a, o);
    }

    /**
     * Forwards to dispatch162, whose default branch calls super.dispatch80, so selectors known
     * only to the parent still reach it.
     */
    @Override
    public Object dispatch80(int seedVal, Object... argsArray) {
        return dispatch162(seedVal, argsArray);
    }
}
