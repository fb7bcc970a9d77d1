/*
 * Collects upstream items into buffers that open on each signal from an opening publisher and
 * close on a publisher derived from that signal, handing finished buffers to a downstream
 * subscriber through a queue. Every public method forwards an integer code to one switch in
 * dispatchInstance, where the case chosen depends on a modulus computed at run time, and unmatched
 * codes fall through to the superclass dispatch. Open buffers sit in a LinkedList touched only
 * inside synchronized(this). A shared subscription set holds the opening and closing subscribers,
 * and wip counts live sources so that the termination check runs when the count reaches zero.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class BufferOpenClose<T, U extends Collection<? super T>, Open, Close>
extends QueueDrainSubscriber2
implements Drainable {
    /**
     * Each value this publisher emits may start a new buffer.
     */
    public final Publisher<? extends Open> bufferOpen;
    /**
     * Maps an opening value to the publisher whose signal ends the buffer started by that value.
     */
    public final ThrowingFunction3<? super Open, ? extends Publisher<? extends Close>> bufferClose;
    /**
     * Called once per opening to make the empty collection; an exception or a null result becomes
     * an error instead of a buffer.
     */
    public final Callable<U> bufferSupplier;
    /**
     * Holds the opening subscriber and every closing subscriber, so one dispose call stops them
     * all.
     */
    public final CompositeDisposable2 subscriptions;
    /**
     * Null until the first onSubscribe passes the setOnce check.
     */
    public Drainable upstream;
    /**
     * Open buffers; every read, add or clear of this list in the switch happens under
     * synchronized(this).
     */
    public final List<U> buffers;
    /**
     * Counts live sources: lazily set to 1 for the opening publisher and incremented for each
     * closing subscription; only the decrement that reaches zero calls checkTerminated2.
     */
    public final AtomicInteger wip = new AtomicInteger();

    public static void initStatic() {
        dispatchStatic(329708);
    }

    /**
     * Returns T followed by each running result of func.foldAt over arr, so an array of length n
     * gives a list of n + 1 elements.
     */
    public static final List bufferAll(boolean[] arr, Object T, Folder func) {
        return (List) dispatchStatic(243997, arr, T, func);
    }

    /**
     * Chooses a case from ins modulo a value computed at run time; a code that matches no case
     * returns null.
     */
    public static Object dispatchStatic(int ins, Object... p) {
        switch (ins % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                break;
            case 19: {
                boolean[] arr = (boolean[]) p[0];
                Object T = (Object) p[1];
                Folder func = (Folder) p[2];
                // Both inputs are null-checked before any folding starts; each message is built at
                // run time.
                MessageTask.checkNotNull(arr, IntRangeIterator.decrypt("", (short) (RandomSource.nextInt2() ^ 0xffffbe63), (short) (RandomSource.nextInt2() ^ 0xffff925d)));
                // decode the message for the second null check
                short keyBase = (short) (RandomSource.nextInt2() ^ 0xffff9a30);
                // Rebuilds the second message one code point at a time, taking a key from
                // ShiftKeys.TABLE by position modulo the table length and mixing it with a base
                // plus position times step.
                short keyStep = (short) (RandomSource.nextInt2() ^ 0xfffff72b);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int point = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(point);
                    int code = shifter.decode(point);
                    short[] keys = ShiftKeys.TABLE;
                    short key = keys[count % keys.length];
                    int mask = count * keyStep + keyBase;
                    decoded[count] = shifter.encode(code - (key ^ mask));
                    count++;
                }
                MessageTask.checkNotNull(func, new String(decoded, 0, count));
                // An empty array yields only the seed; for example, arr = {} gives [T].
                if (arr.length == 0) {
                    return Lists.singletonList(T);
                }

                // Sized for the seed plus one entry per element, so the list never has to grow.
                List<Object> list = new ArrayList<Object>(arr.length + 1);
                list.add(T);
                for (int i = 0, n = arr.length; i < n; i++) {
                    // Each step feeds the previous result back in: for arr = {true, false} the
                    // list is [T, f(0, T, true), f(1, that result, false)].
                    T = func.foldAt(i, T, arr[i]);
                    list.add(T);
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Starts with no open buffers and an empty subscription set; nothing is subscribed until
     * onSubscribe runs.
     */
    public BufferOpenClose(Subscriber2<? super U> actual, Publisher<? extends Open> bufferOpen, ThrowingFunction3<? super Open, ? extends Publisher<? extends Close>> bufferClose, Callable<U> bufferSupplier) {
        super(actual, new TaskQueue6<>());
        this.bufferOpen = bufferOpen;
        this.bufferClose = bufferClose;
        this.bufferSupplier = bufferSupplier;
        this.buffers = new LinkedList<>();
        this.subscriptions = new CompositeDisposable2();
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatchInstance(32207, s);
    }

    /**
     * Each case below handles one signal; the active case for a given code depends on the run-time
     * modulus, and codes that match no case go to the superclass.
     */
    private Object dispatchInstance(int ins, Object... p) {
        int op = ins % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 5: {
                ArrayList<Collection> buffers;
                // The snapshot and clear happen under one lock, so a buffer added concurrently is
                // either moved now or stays in the list, and no buffer is offered twice.
                synchronized (this) {
                    buffers = new ArrayList<Collection>((Collection) this.buffers);
                    this.buffers.clear();
                }
                TaskQueue7<U> queue = this.queue;
                Iterator<Collection> iterator = buffers.iterator();
                while (iterator.hasNext()) {
                    ((TaskQueue7) queue).offer(iterator.next());
                }
                // cancelled is set only after every buffer is queued, and the queue is drained
                // only when isTerminated() reports true.
                this.cancelled = true;
                if (this.isTerminated()) {
                    ClickDrainListener.drain(queue, this.actual, false, this, this);
                }
                break;
            }
            case 6: {
                Open windowOpen = (Open) p[0];
                // A finished subscriber ignores further openings and creates no buffers.
                if (this.done) {
                    return null;
                }
                Object supplied;
                try {
                    // A failure here, in the null check, in bufferClose or in its null check is
                    // reported and turned into onError3, and no buffer is added.
                    supplied = this.bufferSupplier.call();
                }
                catch (Throwable ex) {
                    TaggedPair.reportError(ex);
                    this.onError3(ex);
                    return null;
                }
                // decode the message for the supplied buffer check
                short supplierKey = (short) (SeedState.getSeedIndex() ^ 0x665b);
                int[] supplierChars = new int["".length()];
                CodePointReader supplierReader = new CodePointReader("");
                int supplierCount = 0;
                while (supplierReader.hasMore()) {
                    int point = supplierReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(point);
                    supplierChars[supplierCount] = shifter.encode(shifter.decode(point) - (supplierKey ^ supplierCount));
                    supplierCount++;
                }
                String supplierMessage = new String(supplierChars, 0, supplierCount);
                Collection b;
                try {
                    b = (Collection) ObjectOps.requireNonNull(supplied, supplierMessage);
                }
                catch (Throwable ex) {
                    TaggedPair.reportError(ex);
                    this.onError3(ex);
                    return null;
                }
                Object closing;
                try {
                    closing = this.bufferClose.apply(windowOpen);
                }
                catch (Throwable ex) {
                    TaggedPair.reportError(ex);
                    this.onError3(ex);
                    return null;
                }
                // decode the message for the closing publisher check
                short closeBase = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff6a5);
                short closeStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc2e0);
                int[] closeChars = new int["".length()];
                CodePointReader closeReader = new CodePointReader("");
                int closeCount = 0;
                while (closeReader.hasMore()) {
                    int point = closeReader.nextCodePoint();
                    CharShifter shifter = CharShifter.forCodePoint(point);
                    int code = shifter.decode(point);
                    short[] keys = ShiftKeys.TABLE;
                    short key = keys[closeCount % keys.length];
                    int mask = closeBase + closeBase + closeCount * closeStep;
                    closeChars[closeCount] = shifter.encode((key ^ mask) + code);
                    closeCount++;
                }
                String closeMessage = new String(closeChars, 0, closeCount);
                Publisher p2;
                try {
                    p2 = (Publisher) ObjectOps.requireNonNull(closing, closeMessage);
                }
                catch (Throwable ex) {
                    TaggedPair.reportError(ex);
                    this.onError3(ex);
                    return null;
                }
                // done is checked once without the lock and again under it, because completion or
                // an error may have run while the supplier and bufferClose were called; the buffer
                // is added only if the subscriber is still running.
                if (this.done) {
                    return null;
                }
                Collection collection;
                synchronized (this) {
                    if (this.done) {
                        return null;
                    }
                    collection = b;
                    ((List) this.buffers).add(collection);
                }
                // The closing subscriber is registered and wip incremented before subscribing, so
                // a close that fires at once finds both its subscription entry and a matching
                // count.
                BufferSubscriber3 bs = new BufferSubscriber3(collection, this);
                this.subscriptions.add(bs);
                this.wip.getAndIncrement();
                p2.subscribe(bs);
                return null;
            }
            case 5281: {
                Throwable t = (Throwable) p[0];
                // drain runs before done is set; the open buffers are then discarded and the error
                // goes downstream.
                this.drain();
                this.done = true;
                synchronized (this) {
                    this.buffers.clear();
                }
                this.actual.onError3(t);
            } break;
            case 5307: {
                // With wip at 2, the first call leaves 1 and does nothing; the second reaches 0
                // and runs the termination check.
                if (this.wip.decrementAndGet() == 0) {
                    this.checkTerminated2();
                }
            } break;
            case 5415: {
                // Repeated completion is ignored; the first call sets done and disposes every
                // opening and closing subscription.
                if (this.done) {
                    return null;
                }
                this.done = true;
                this.subscriptions.dispose();
            } break;
            case 5421: {
                Object T = (Object) p[0];
                synchronized (this) {
                    // Each item is added to every open buffer, so buffers that overlap in time
                    // share items.
                    for (U b : this.buffers) {
                        ((Collection<Object>) b).add(T);
                    }
                }
            } break;
            case 6409: {
                return this.done;
            }
            case 5831: {
                Drainable s = (Drainable) p[0];
                // Only the first subscription passes setOnce; any later one skips the setup.
                if (DisposableHelper.setOnce(this.upstream, s)) {
                    this.upstream = s;
                    BufferSubscriber6 bos = new BufferSubscriber6<>(this);
                    this.subscriptions.add(bos);
                    this.actual.onSubscribe(this);
                    // Downstream receives onSubscribe first; wip accounts for the opening
                    // publisher before it is subscribed.
                    this.wip.lazySet(1);
                    this.bufferOpen.subscribe(bos);
                }
            } break;
            case 6488:
                Subscriber2 r = (Subscriber2) p[0];
                Collection b = (Collection) p[1];
                // Hands a finished buffer to the given subscriber.
                r.onNext(b);
                break;
            default:
                return super.dispatch80(op, p);
        }
        return null;
    }

    @Override
    public void onNext(Object t) {
        dispatchInstance(473595, t);
    }

    /**
     * Sends the opening value to the switch, which may create a new buffer for it.
     */
    public void openBuffer(Open windowOpen) {
        dispatchInstance(52758, windowOpen);
    }

    @Override
    public void onError3(Throwable t) {
        dispatchInstance(38251, t);
    }

    @Override
    public void onComplete() {
        dispatchInstance(18495);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean)dispatchInstance(171259);
    }

    @Override
    public void emit(Subscriber2 a, Object b) {
        dispatchInstance(659294, a, b);
    }

    @Override
    public void drain() {
        dispatchInstance(526341);
    }

    public void checkTerminated2() {
        dispatchInstance(6599);
    }

    /**
     * Routes superclass dispatch codes back into this class's switch.
     */
    @Override
    public Object dispatch80(int ins, Object... p) {
        return dispatchInstance(ins, p);
    }

   public void emitBuffer(Object obj, boolean flag, app.core.BufferOpenClose bufferOpenClose) {
   }

   /**
    * Errors from the opening source take the same path as upstream errors.
    */
   public void onOpenError(Throwable throwable) {
      onError3(throwable);
   }

   /**
    * Completion of all sources reuses the termination check.
    */
   public void completeAll() {
      checkTerminated2();
   }
}
