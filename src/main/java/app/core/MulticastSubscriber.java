/*
 * Shares one upstream subscription among a changing set of inner subscriptions and forwards events
 * to a single downstream observer. Inners live in a copy-on-write array inside an AtomicReference,
 * and adds and removes retry compareAndSet until no other thread has changed it. A wip-guarded
 * drain loop turns the largest inner request into upstream request calls. While upstream is still
 * null, that demand is banked in missedRequested. Error, completion and cancel install the
 * TypedHolder.emptyTypesB marker; after that, adds are refused and the cancelled check reports
 * true. Entry points reach the cases through a selector switch whose divisor is recomputed from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubscriber<T> implements Observer3<T>, Drainable {

    /**
     * Highest demand already requested upstream or banked. The drain loop only asks for the part
     * of the largest inner request above this value.
     */
    public long emitted;

    /**
     * Null until the subscribe case accepts a subscription; volatile so a drain pass on another
     * thread sees the assignment.
     */
    public volatile SubscriptionHandle2 upstream;

    /**
     * Set by the first error or completion; later values are dropped and a later error goes to
     * ErrorReportingObserver instead.
     */
    public boolean done;

    /**
     * Demand gathered while upstream is null, capped at Long.MAX_VALUE on overflow and added to
     * the next upstream request.
     */
    public long missedRequested;

    /**
     * Receives values and terminal signals, and gets each current inner through emitInner after
     * subscribe, each value and each terminal event.
     */
    public final ResultObserver7<T> downstream;

    // the wip counter
    public final AtomicInteger wip;

    /**
     * Snapshot array that is replaced, never modified in place. It starts as
     * TypedHolder.emptyTypesA, while emptyTypesB, compared by identity, means terminated or
     * cancelled.
     */
    public final AtomicReference<ScalarSubscription5<T>[]> subscribers;

    public final AtomicBoolean started;

    public MulticastSubscriber(ResultObserver7<T> actual) {
        this.downstream = actual;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference(TypedHolder.emptyTypesA);
        this.started = new AtomicBoolean();
    }

    public static final List take(Iterable iterable, int count) {
        return (List) dispatchStatic(402239, iterable, count);
    }

    // Routes each call to its handler by case number.
    private Object dispatchCase(int switchParameter, Object... args) {
        // The divisor is recomputed on every call, so which case runs depends on
        // RandomSeeds.nextInt3() at that moment.
        switch (switchParameter % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 1: {
                // Add case: a null inner throws NullPointerException before any state changes.
                final ScalarSubscription5<T> inner = (ScalarSubscription5<T>) args[0];
                if (inner == null) {
                    throw new NullPointerException();
                }
                while (true) {
                    final ScalarSubscription5<T>[] a = subscribers.get();
                    // Once the terminal marker is in place, new inners are refused with false
                    // rather than added.
                    if (a == TypedHolder.emptyTypesB) {
                        return false;
                    }
                    final int n = a.length;
                    final Object[] b = new ScalarSubscription5[n + 1];
                    System.arraycopy(a, 0, b, 0, n);
                    b[n] = inner;
                    // compareAndSet fails if another thread swapped the array since it was read;
                    // the loop then rereads and copies again, so no concurrent add or remove is
                    // lost.
                    if (subscribers.compareAndSet(a, (ScalarSubscription5<T>[]) b)) {
                        return true;
                    }
                }
            }

            case 2: {
                // Only the caller that moves wip from 0 runs the loop; other callers just raise
                // wip and are served by the loop's next pass.
                if (this.wip.getAndIncrement() != 0) {
                    return null;
                }
                int missed = 1;
                do {
                    if (this.isCancelled2()) {
                        break;
                    }
                    final ScalarSubscription5<T>[] a = this.subscribers.get();
                    final long e = this.emitted;
                    long ur = e;
                    for (final ScalarSubscription5<T> inner : a) {
                        final long rLocal = inner.requested.get();
                        // The target is the largest request of any inner and never below emitted.
                        // For example, emitted 5 with inners requesting 3 and 8 gives ur 8 and
                        // diff 3.
                        ur = Math.max(ur, rLocal);
                    }
                    long mr = this.missedRequested;
                    final SubscriptionHandle2 sh = this.upstream;
                    final long diff = ur - e;
                    if (diff != 0L) {
                        this.emitted = ur;
                        if (sh != null) {
                            if (mr != 0L) {
                                this.missedRequested = 0L;
                                // Banked demand is sent together with the new part, for example 4
                                // plus 3 requests 7. The bank is cleared before the call.
                                sh.request(mr + diff);
                            }
                            else {
                                sh.request(diff);
                            }
                        }
                        else {
                            long u = mr + diff;
                            // The sum overflowed past Long.MAX_VALUE into a negative number, so
                            // the demand is treated as unbounded.
                            if (u < 0L) {
                                u = Long.MAX_VALUE;
                            }
                            this.missedRequested = u;
                        }
                    }
                    else if (mr != 0L && sh != null) {
                        // No new inner demand, but banked demand is waiting and upstream now
                        // exists, so the bank is flushed on its own.
                        this.missedRequested = 0L;
                        sh.request(mr);
                    }
                    // Subtracts the passes handled. A nonzero result means more drain calls
                    // arrived meanwhile, so the loop runs again on a fresh snapshot.
                    missed = this.wip.addAndGet(-missed);
                } while (missed != 0);
                return null;
            }

            case 3: {
                // Remove case: matches the first inner equal to the argument; an empty array or no
                // match leaves the array as it is.
                final ScalarSubscription5<T> inner = (ScalarSubscription5<T>) args[0];
                while (true) {
                    final ScalarSubscription5<T>[] a = this.subscribers.get();
                    final int n = a.length;
                    if (n == 0) {
                        return null;
                    }
                    int index = -1;
                    for (int i = 0; i < n; ++i) {
                        if (a[i].equals(inner)) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        return null;
                    }
                    ScalarSubscription5<T>[] b;
                    if (n == 1) {
                        // Removing the only inner restores the shared emptyTypesA array instead of
                        // allocating a new empty one.
                        b = TypedHolder.emptyTypesA;
                    }
                    else {
                        b = new ScalarSubscription5[n - 1];
                        System.arraycopy(a, 0, b, 0, index);
                        // Copies the elements before and after index; removing index 1 of [a, b,
                        // c] copies a, then c into slot 1.
                        System.arraycopy(a, index + 1, b, index, n - index - 1);
                    }
                    if (this.subscribers.compareAndSet(a, b)) {
                        return null;
                    }
                }
            }

            case 5295: {
                // The subscription is stored only when SubscriptionHelper.validate returns true
                // for the current and incoming values.
                if (SubscriptionHelper.validate(upstream, (SubscriptionHandle2) args[0])) {
                    upstream = (SubscriptionHandle2) args[0];
                    // Runs only after upstream is assigned, then every inner in the current
                    // snapshot is handed to downstream.emitInner.
                    drain5();
                    ScalarSubscription5<T>[] as = subscribers.get();
                    for (ScalarSubscription5<T> d : as) {
                        downstream.emitInner(d);
                    }
                }
                return null;
            }

            case 5281: {
                // Error case: the first error sets done, goes downstream, then atomically swaps in
                // the terminal marker. The inners returned by that swap are the last ones passed
                // to emitInner.
                final Throwable e = (Throwable) args[0];
                if (done) {
                    ErrorReportingObserver.reportError(e);
                }
                else {
                    done = true;
                    downstream.onError(e);
                    final ScalarSubscription5<T>[] a = subscribers.getAndSet(TypedHolder.emptyTypesB);
                    for (final ScalarSubscription5<T> inner : a) {
                        downstream.emitInner(inner);
                    }
                }
                return null;
            }

            case 5415: {
                // The terminal marker is set before upstream is cancelled, so adds racing with
                // cancellation are refused. upstream must already be set, or this throws
                // NullPointerException.
                subscribers.set(TypedHolder.emptyTypesB);
                upstream.cancel();
                return null;
            }

            case 6409: {
                // Identity test against the terminal marker; an emptyTypesA array with no inners
                // reads as not cancelled.
                if (subscribers.get() == TypedHolder.emptyTypesB) {
                    return true;
                }
                return false;
            }

            case 5307: {
                // Completion runs once; a completion after done is ignored silently, whereas a
                // second error is reported.
                if (!done) {
                    done = true;
                    downstream.complete();
                    final ScalarSubscription5<T>[] a = subscribers.getAndSet(TypedHolder.emptyTypesB);
                    for (ScalarSubscription5<T> d : a) {
                        downstream.emitInner(d);
                    }
                }
                return null;
            }

            case 5421: {
                final T t = (T) args[0];

                if (!done) {
                    // Each value goes to downstream once, then every inner in the current snapshot
                    // is passed to emitInner.
                    downstream.onNext(t);

                    for (ScalarSubscription5<T> d : subscribers.get()) {
                        downstream.emitInner(d);
                    }
                }
                return null;
            }

            default:
                return null;
        }
    }

    public static final int intValueOf(long[] values) {
        return (Integer) dispatchStatic(197826, new Object[]{values});
    }

    public static Object dispatchStatic(int switchParameter, Object... args) {
        switch (switchParameter % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                // Take case: returns at most count leading elements. Count 0 gives
                // EmptyListHolder.EMPTY. For a Collection, a count of at least its size goes to
                // ListConversions.toList, and a count of 1 uses SingletonLists with the first
                // element.
                final Iterable iterable = (Iterable) args[0];
                final int count = (Integer) args[1];
                int seed = SeedGenerator.getSeed();
                short key = (short) (~1809 & seed | ~seed & 0x711);
                short key2 = (short) (SeedGenerator.getSeed() ^ 0x2a98);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    int offset = value - (key + index);
                    chars[index] = codec.decodeStep((offset & key2) + (offset | key2));
                    index++;
                }
                CheckedMessage.checkNotNull(iterable, new String(chars, 0, index));
                int taken = 0;
                if (count >= 0) {
                    if (count == 0) {
                        return (List) EmptyListHolder.EMPTY;
                    }
                    if (iterable instanceof Collection) {
                        if (count >= ((Collection) iterable).size()) {
                            return ListConversions.toList(iterable);
                        }
                        if (count == 1) {
                            return SingletonLists.of(IterableHelpers.first(iterable));
                        }
                    }
                    // Otherwise iterates and stops once count items are collected; count 2 over a,
                    // b, c yields [a, b], and a shorter iterable yields all its items.
                    ArrayList list = new ArrayList<>(count);
                    for (Object item : iterable) {
                        list.add(item);
                        if (++taken == count) {
                            break;
                        }
                    }
                    return ListOptimizer.optimize((List) list);
                }
                // A negative count reaches here; the message places count between a prefix and a
                // suffix built by the codec loops, and IllegalArgumentException is thrown.
                StringBuilder builder = new StringBuilder();
                int prefixSeed = IntSource.next();
                short prefixKey = (short) (~-2045 & prefixSeed | ~prefixSeed & ~0x7fc);
                int[] prefixChars = new int["".length()];
                StringCharReader prefixReader = new StringCharReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int code = prefixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    int doubled = prefixKey + prefixKey;
                    prefixChars[prefixIndex] = codec.decodeStep((doubled & prefixIndex) + (doubled | prefixIndex) + value);
                    prefixIndex++;
                }
                final StringBuilder append = builder.append(new String(prefixChars, 0, prefixIndex)).append(count);
                short suffixKey = (short) (SeedGenerator.getSeed() ^ 0x9c9);
                int suffixSeed = SeedGenerator.getSeed();
                short suffixStep = (short) ((suffixSeed | 0x1e1a) & (~suffixSeed | ~7706));
                int[] suffixChars = new int["".length()];
                StringCharReader suffixReader = new StringCharReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int code = suffixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    int product = suffixIndex * suffixStep;
                    suffixChars[suffixIndex] = codec.decodeStep(((product | suffixKey) & (~product | ~suffixKey)) + value);
                    suffixIndex++;
                }
                final String string = append.append(new String(suffixChars, 0, suffixIndex)).toString();
                throw new IllegalArgumentException(string);
            }

            case 6: {
                final long[] values = (long[]) args[0];
                int seed = RandomSeeds.nextInt3();
                int seed2 = RandomSeeds.nextInt3();
                CheckedMessage.checkNotNull(values,
                        PairKeyDecoder.decode("",
                        (short) ((seed | 0x4f74) & (~seed | ~20340)), (short) ((seed2 | 0x1d7c) & (~seed2 | ~7548))));
                // The array is null-checked first, with a message built by PairKeyDecoder, before
                // LongArrays.intValueOf runs.
                return LongArrays.intValueOf(values);
            }

            default:
                return null;
        }
    }

    @Override
    public void onError2(Throwable e) {
        dispatchCase(150349, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchCase(130581, s);
    }

    @Override
    public void onComplete2() {
        dispatchCase(308631);
    }

    @Override
    public void drain() {
        dispatchCase(506559);
    }

    @Override
    public void onNext(T t) {
        dispatchCase(157083, t);
    }

    public void addInner(ScalarSubscription5<T> inner) {
        // The dispatch result is discarded, so the caller cannot learn whether the inner was
        // refused.
        dispatchCase(26379, inner);
    }

    public void drain5() {
        dispatchCase(593462);
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the dispatch result, so a null return from the switch throws
        // NullPointerException.
        return (boolean) (Boolean) dispatchCase(39379);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatchCase(i, args);
    }

    public boolean removeInner(ScalarSubscription5<T> inner) {
        // Unboxes like isCancelled2, so a null dispatch result throws NullPointerException.
        return (boolean) (Boolean) dispatchCase(65941, inner);
    }
}
