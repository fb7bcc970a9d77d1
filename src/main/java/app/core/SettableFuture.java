/*
 * Holds the single result of a subscription and exposes it as a blocking Future. onSubscribe
 * stores the upstream handle and asks for unbounded items; onNext2 keeps the first item, and a
 * second item cancels upstream and becomes an error. Terminal signals swing state to the future
 * itself with compareAndSet and then count the latch down, which releases callers blocked in get.
 * cancel(boolean) instead swings state to SubscriptionHelper.cancelled. Static helpers behind
 * dispatchStatic wrap a comparator and fold a short array from the right.
 */
package app.core;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Future implementation that allows setting its value or error.
 */
public final class SettableFuture<T> extends CountDownLatch implements Observer3<T>, Future<T>, SubscriptionHandle2 {

    /**
     * Null before subscription, then the upstream handle, then either this object once a terminal
     * signal is recorded or SubscriptionHelper.cancelled after cancel; each move out of the handle
     * is a compareAndSet, so only one of them wins.
     */
    public final AtomicReference<SubscriptionHandle2> state = new AtomicReference<SubscriptionHandle2>();

    public T value;

    /**
     * Written before the compareAndSet in onError2; the latch countdown that follows makes it
     * visible to threads returning from await in get.
     */
    public Throwable error;

    public SettableFuture() {
        // A count of one: the first countDown releases all waiters, and later calls on a zero
        // count change nothing.
        super(1);
    }

    @Override
    public void cancel() {
        // Intentionally empty.
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Retries when state moves under it, such as during a concurrent onSubscribe; returns
        // false if a terminal signal or another cancel already won.
        for (;;) {
            SubscriptionHandle2 s = state.get();
            if (s == this || s == SubscriptionHelper.cancelled) {
                return false;
            }

            if (state.compareAndSet(s, SubscriptionHelper.cancelled)) {
                if (s != null) {
                    // An upstream handle exists only if onSubscribe ran before the cancel, hence
                    // the null check.
                    s.cancel();
                }
                // Opens the latch so threads blocked in get wake up instead of waiting forever.
                countDown();
                return true;
            }
        }
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        // Skips waiting once the latch is open; cancellation is checked before the error, so a
        // cancelled future reports cancellation rather than a stored error.
        if (getCount() != 0L) {
            await();
        }
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable error = this.error;
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0L) {
            // await returns false when the time runs out before the latch opens, and that becomes
            // a TimeoutException.
            if (!await(timeout, unit)) {
                throw new TimeoutException();
            }
        }
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable error = this.error;
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }

    @Override
    public boolean isCancelled() {
        return SubscriptionHelper.isTerminal(state.get());
    }

    @Override
    public boolean isDone() {
        return getCount() == 0L;
    }

    @Override
    public void onError2(Throwable t) {
        SubscriptionHandle2 a;
        for (;;) {
            // An error arriving after termination or cancellation goes to ErrorReportingObserver
            // instead of being dropped; otherwise error is stored on each attempt and the loop
            // retries until the compareAndSet succeeds.
            a = state.get();
            if (a == this || a == SubscriptionHelper.cancelled) {
                ErrorReportingObserver.reportError(t);
                return;
            }
            error = t;
            if (state.compareAndSet(a, this)) {
                break;
            }
        }
        countDown();
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        // Demand of Long.MAX_VALUE is requested only when setOnce accepts the handle.
        if (SubscriptionHelper.setOnce(state, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onComplete2() {
        // Completing with no item becomes a NoSuchElementException routed through onError2, so the
        // same terminal handling applies.
        if (value == null) {
            int seed = KeySource.next();
            String message = TextDecoder.decode("", (short) ((seed | 0xffffa617) & (~seed | ~-23017)));
            onError2(new NoSuchElementException(message));
            return;
        }
        SubscriptionHandle2 a;
        for (;;) {
            a = state.get();
            // Unlike onError2, a late completion is dropped silently.
            if (a == this || a == SubscriptionHelper.cancelled) {
                return;
            }
            if (state.compareAndSet(a, this)) {
                break;
            }
        }
        countDown();
    }

    @Override
    public void onNext2(T t) {
        // Only the first item is kept.
        if (value == null) {
            value = t;
        } else {
            // A second item cancels through whatever state currently holds, which relies on
            // onSubscribe having stored a handle, and then fails the future with an
            // IndexOutOfBoundsException.
            state.get().cancel();
            short k0 = (short) (Sequence.nextInt() ^ 0xffffe3c1);
            short k1 = (short) (Sequence.nextInt() ^ 0xffffa6b3);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int encodedChar = reader.nextChar();
                CodecBase codec = CodecBase.forCode(encodedChar);
                // (k0 & index) + (k0 | index) is k0 + index; with k0 4 and index 1 that is 0 + 5 =
                // 5.
                codes[index] = codec.decodeStep((k0 & index) + (k0 | index) + codec.encodeStep(encodedChar) - k1);
                index++;
            }
            onError2(new IndexOutOfBoundsException(new String(codes, 0, index)));
        }
    }

    @Override
    public void request(final long n) {
        // Intentionally empty.
    }

    // Routes a numeric key to the matching member.
    @SuppressWarnings("unchecked")
    public Object dispatch(int what, Object... extra) {
        // Checked exceptions thrown by get pass through rethrow unchanged rather than being
        // wrapped.
        try {
            switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 527:
                    cancel();
                    return null;
                case 530:
                    return cancel((Boolean) extra[0]);
                case 932:
                    return get();
                case 934:
                    return get((Long) extra[0], (TimeUnit) extra[1]);
                case 2844:
                    return isCancelled();
                case 2869:
                    return isDone();
                case 5281:
                    onError2((Throwable) extra[0]);
                    return null;
                case 5295:
                    onSubscribe((SubscriptionHandle2) extra[0]);
                    return null;
                case 5307:
                    onComplete2();
                    return null;
                case 5421:
                    onNext2((T) extra[0]);
                    return null;
                case 6089:
                    request((Long) extra[0]);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes through dispatchStatic with a fixed key; the case reached depends on that key's
     * remainder there.
     */
    public static Comparator delegating(Comparator comparator) {
        return (Comparator) dispatchStatic(448394, comparator);
    }

    public static final Object foldRight(short[] args, Object seed, Combiner combiner) {
        return (Object) dispatchStatic(408831, args, seed, combiner);
    }

    public static Object dispatchStatic(final int arg0, final Object... arg1) {
        // Reduced by the same DispatchSeed-derived divisor as dispatch; unmatched remainders
        // return null.
        switch (arg0 % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                Comparator comparator = (Comparator) arg1[0];
                // Each call returns a new DelegatingComparator around the given comparator.
                return new DelegatingComparator(comparator);
            }
            case 3: {
                short[] args = (short[]) arg1[0];
                Object seed = (Object) arg1[1];
                Combiner combiner = (Combiner) arg1[2];
                short k1 = (short) (IntSource.nextValue() ^ 0xffffe0b1);
                int[] cArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                int ch;
                while (reader.hasNext()) {
                    int encodedChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);
                    // (k1 & index) + (k1 | index) is k1 + index, so each step subtracts k1 + index
                    // from the encoded value.
                    cArr[index] = codec.decodeStep(encoded - ((k1 & index) + (k1 | index)));
                    index++;
                }
                MessageTask.checkNotNull(args, new String(cArr, 0, index));
                short k3 = (short) (IntSource.nextValue() ^ 0xffffbff7);
                int[] cArr2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                index = 0;
                while (reader2.hasNext()) {
                    int encodedChar = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(encodedChar);
                    int encoded = codec.encodeStep(encodedChar);
                    // k4 starts as twice k3, and the carry loop then adds index to it.
                    int k4 = (k3 & k3) + (k3 | k3);
                    int index2 = index;
                    while (index2 != 0) {
                        ch = k4 ^ index2;
                        index2 = (k4 & index2) << 1;
                        k4 = ch;
                    }
                    cArr2[index] = codec.decodeStep(encoded - k4);
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(combiner, new String(cArr2, 0, index));
                // Folds from the right: starting at the index CallbackWrapper.lastIndex returns
                // and stepping down to 0, each element is combined with the running result; with
                // args {1, 2, 3}, a start index of 2 and seed s, the calls are combine(3, s), then
                // combine(2, that), then combine(1, that).
                int ix = CallbackWrapper.lastIndex(args);
                while (ix >= 0) {
                    seed = combiner.combine(args[ix], seed);
                    ix--;
                }
                // The seed comes back unchanged when the loop body never runs.
                return seed;
            }
            default:
                return null;
        }
    }

    // Rethrows checked exceptions from the dispatched members without wrapping them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown as is while
        // callers see only a RuntimeException return type.
        throw (E) thrown;
    }
}
