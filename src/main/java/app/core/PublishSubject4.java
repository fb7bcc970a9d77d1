/*
 * Multicasts each value to the observers subscribed at that moment and replays the terminal error
 * or completion to observers that arrive after the end. The subscriber list is an immutable array
 * in an AtomicReference, replaced by copy-on-write compare-and-set loops in add and remove.
 * Reaching the end swaps in the TERMINATED sentinel, with throwable recording any error. Public
 * methods pass a key to dispatchState, which runs the private worker matching the key's remainder
 * modulo a divisor from RandomSeeds.nextInt3() and sends other remainders to SubjectBase.dispatch.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link PublishSubject4} broadcasts objects to currently
 * subscribed {@link Observer3}s and terminal events to current or late
 * {@code Observer3}s.
 * <p>
 * Calling {@code onSubscribe} after the {@code PublishSubject4} reached its terminal state will result in the
 * given {@code SubscriptionHandle2} being immediately cancelled.
 * <p>
 * Once an {@code onError} or {@code onComplete} was called, {@link #hasComplete()} or {@link #hasThrowable()}
 * returns true and {@link #getThrowable()} returns the associated {@code Throwable} (if any).
 * <p>
 * The {@code PublishSubject4} does not support clearing its cached events (to appear empty again)
 * or resetting its internal state to the initial state for reuse.
 *
 * @param <T> the item value type
 */
public final class PublishSubject4<T> extends SubjectBase<T> {

    /**
     * Holds EMPTY, a copy-on-write array, or TERMINATED, and every state check compares identity
     * against these sentinels.
     */
    public final AtomicReference<EmitterSubscription<T>[]> subscribers;

    /**
     * Set by doOnError just before the swap to TERMINATED; once terminated, null here means
     * completion rather than error.
     */
    public Throwable throwable;

    /**
     * Both sentinels have length zero and differ only by identity, so they must stay separate
     * instances.
     */
    public static final EmitterSubscription[] TERMINATED = new EmitterSubscription[0];
    public static final EmitterSubscription[] EMPTY = new EmitterSubscription[0];

    /**
     * Builds an instance only when the remainder matches; otherwise null, which create passes
     * through to its caller.
     */
    public static Object dispatchStatic(int stateKey, Object... stateArgs) {
        switch (stateKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 282:
                return new PublishSubject4<>();
            default:
                return null;
        }
    }

    /**
     * Constructs a {@code PublishSubject4}.
     * @param <T> the value type
     * @return the new {@code PublishSubject4}
     */
    public static <T> PublishSubject4<T> create() {
        return (PublishSubject4) dispatchStatic(494832);
    }

    /**
     * Constructs a {@code PublishSubject4}.
     */
    @SuppressWarnings("unchecked")
    public PublishSubject4() {
        // Starting at EMPTY means the first add copies into a one-element array.
        subscribers = new AtomicReference<EmitterSubscription<T>[]>(EMPTY);
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        dispatchState(13378, t);
    }

    private Object doSubscribeActual(int stateKey, Object[] stateArgs) {
        Observer3<? super T> t = (Observer3<? super T>) stateArgs[0];
        {
            EmitterSubscription<T> ps = new EmitterSubscription<T>(t, this);
            // onSubscribe runs before add, so the observer can cancel during it. If it does, the
            // Long.MIN_VALUE check after adding removes the subscription again.
            t.onSubscribe(ps);
            if (add(ps)) {
                if (ps.get() == Long.MIN_VALUE) {
                    remove(ps);
                }
            } else {
                // add fails only once TERMINATED is in place, so throwable is already final and
                // decides which terminal signal is replayed.
                Throwable ex = throwable;
                if (ex != null) {
                    t.onError2(ex);
                } else {
                    t.onComplete2();
                }
            }
        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchState(658101, s);
    }

    private Object doOnSubscribe(int stateKey, Object[] stateArgs) {
        SubscriptionHandle2 s = (SubscriptionHandle2) stateArgs[0];
        {
            // An upstream subscription that arrives after termination is cancelled; otherwise an
            // unbounded amount is requested.
            if (subscribers.get() == TERMINATED) {
                s.cancel();
            } else {
                // PublishSubject4 doesn't bother with request coordination.
                s.request(Long.MAX_VALUE);
            }
        }
        return null;
    }

    @Override
    public void onNext(T t) {
        dispatchState(242805, t);
    }

    private Object doOnNext(int stateKey, Object[] stateArgs) {
        T t = (T) stateArgs[0];
        {
            // Values arriving after termination are dropped silently.
            if (subscribers.get() == TERMINATED) {
                return null;
            }

            // A null value becomes a NullPointerException passed to onError2, which terminates the
            // subject for every subscriber.
            if (t == null) {
                // decode the error message
                int seed = RandomSeeds.nextInt3();
                short key = (short) ((seed | 0x866) & (~seed | ~2150));
                int[] messageChars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // Each code point's index is shifted down by the key plus its position in the
                    // string.
                    messageChars[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + count));
                    count++;
                }
                NullPointerException npe = new NullPointerException(new String(messageChars, 0, count));

                onError2(npe);
                return null;
            }

            // Iterates one snapshot of the array, so an observer added during delivery misses this
            // value.
            for (EmitterSubscription<T> s : subscribers.get()) {
                s.onNext(t);
            }
        }
        return null;
    }

    @Override
    public void onError2(Throwable t) {
        dispatchState(269041, t);
    }

    private Object doOnError(int stateKey, Object[] stateArgs) {
        Throwable t = (Throwable) stateArgs[0];
        {
            // A second error after termination goes to ErrorReportingObserver, not to subscribers.
            if (subscribers.get() == TERMINATED) {
                ErrorReportingObserver.onError(t);
                return null;
            }

            // A null error is replaced so that throwable is never null after an error, which keeps
            // hasComplete and hasThrowable distinct.
            if (t == null) {
                int seed = SeedProvider.nextSeed();
                t = new NullPointerException(StringDecoder.decode("", (short) ((seed | 0x4781) & (~seed | ~18305))));
            }
            // Written before the atomic swap, so a reader that sees TERMINATED through subscribers
            // also sees this value.
            throwable = t;

            // getAndSet returns the previous array, so each subscriber in it is signalled once.
            // Those already cancelled, marked by Long.MIN_VALUE, have the error reported through
            // ErrorReportingObserver instead.
            for (EmitterSubscription<T> s : subscribers.getAndSet(TERMINATED)) {
                if (s.get() != Long.MIN_VALUE) {
                    s.downstream.onError2(t);
                } else {
                    ErrorReportingObserver.onError(t);
                }
            }
        }
        return null;
    }

    @Override
    public void onComplete2() {
        dispatchState(262473);
    }

    private Object doOnComplete(int stateKey, Object[] stateArgs) {
        {
            if (subscribers.get() == TERMINATED) {
                return null;
            }

            // Cancelled subscribers are skipped without any report, unlike the error path.
            for (EmitterSubscription<T> s : subscribers.getAndSet(TERMINATED)) {
                if (s.get() != Long.MIN_VALUE) {
                    s.downstream.onComplete2();
                }
            }
        }
        return null;
    }

    public boolean add(EmitterSubscription<T> ps) {
        return (Boolean) dispatchState(329978, ps);
    }

    private Object doAdd(int stateKey, Object[] stateArgs) {
        EmitterSubscription<T> ps = (EmitterSubscription<T>) stateArgs[0];
        {
            // Retries when another thread replaced the array between get and compareAndSet. For
            // example, [A, B] becomes [A, B, ps].
            for (;;) {
                EmitterSubscription<T>[] a = subscribers.get();
                if (a == TERMINATED) {
                    return false;
                }

                int n = a.length;

                @SuppressWarnings("unchecked") EmitterSubscription<T>[] b = new EmitterSubscription[n + 1];
                System.arraycopy(a, 0, b, 0, n);
                b[n] = ps;

                if (subscribers.compareAndSet(a, b)) {
                    return true;
                }
            }
        }
    }

    /**
     * Removes the subscription from the subscribers array atomically.
     * @param ps the subscription
     */
    public void remove(EmitterSubscription<T> ps) {
        dispatchState(646491, ps);
    }

    private Object doRemove(int stateKey, Object[] stateArgs) {
        EmitterSubscription<T> ps = (EmitterSubscription<T>) stateArgs[0];
        {
            for (;;) {
                EmitterSubscription<T>[] a = subscribers.get();
                // Nothing is removed from an empty or terminated subject.
                if (a == TERMINATED || a == EMPTY) {
                    return null;
                }

                int n = a.length;
                int j = -1;

                for (int i = 0; i < n; i++) {
                    if (a[i] == ps) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return null;
                }

                EmitterSubscription<T>[] b;

                // Removing the last subscriber reuses EMPTY, so later identity checks still
                // recognise the empty state.
                if (n == 1) {
                    b = EMPTY;
                } else {
                    // For n = 3 and j = 1, a[0] goes to b[0] and a[2] goes to b[1].
                    b = new EmitterSubscription[n - 1];
                    System.arraycopy(a, 0, b, 0, j);
                    System.arraycopy(a, j + 1, b, j, n - j - 1);
                }

                if (subscribers.compareAndSet(a, b)) {
                    return null;
                }
            }
        }
    }

    @Override
    public boolean hasObservers() {
        return (Boolean) dispatchState(606923);
    }

    private Object doHasObservers(int stateKey, Object[] stateArgs) {
        {
            // After termination the array has length zero, so this reports no observers.
            return subscribers.get().length != 0;
        }
    }

    @Override
    public boolean hasValue() {
        return (Boolean) dispatchState(138750);
    }

    private Object doHasThrowable(int stateKey, Object[] stateArgs) {
        {
            // True only when the subject ended through onError.
            return subscribers.get() == TERMINATED && throwable != null;
        }
    }

    @Override
    public Throwable getThrowable() {
        return (Throwable) dispatchState(567357);
    }

    private Object doGetThrowable(int stateKey, Object[] stateArgs) {
        {
            // Checks TERMINATED first, so a throwable written by a still-running doOnError is not
            // returned before the swap.
            return subscribers.get() == TERMINATED ? throwable : null;
        }
    }

    @Override
    public boolean hasComplete() {
        return (Boolean) dispatchState(46432);
    }

    private Object doHasComplete(int stateKey, Object[] stateArgs) {
        {
            // Terminated with no recorded error.
            return subscribers.get() == TERMINATED && throwable == null;
        }
    }

    @Override
    public Object dispatch(int stateKey, Object... stateArgs) {
        // Exposes the dispatcher to callers that hold the subject only through its base type.
        return dispatchState(stateKey, stateArgs);
    }

    private Object dispatchState(int stateKey, Object... stateArgs) {
        // The default branch passes the remainder, not the original key, to super.dispatch.
        final int hash = stateKey % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (hash) {
            case 5421: {
                return doOnNext(stateKey, stateArgs);
            }
            case 275:  return doHasObservers(stateKey, stateArgs);
            case 190:  return doSubscribeActual(stateKey, stateArgs);
            case 5281:  return doOnError(stateKey, stateArgs);
            case 279:
                // The workers' results are discarded here, and these keys always yield null.
                doRemove(stateKey, stateArgs);
                return null;
            case 5295:
                doOnSubscribe(stateKey, stateArgs);
                return null;
            case 5307:  return doOnComplete(stateKey, stateArgs);
            case 274:  return doHasComplete(stateKey, stateArgs);
            case 276:  return doHasThrowable(stateKey, stateArgs);
            case 278:  return doAdd(stateKey, stateArgs);
            case 273:  return doGetThrowable(stateKey, stateArgs);
            default: {
                return super.dispatch(hash, stateArgs);
            }
        }
    }

    // callers that take it as a consumer hand the value on as onNext
    public void accept(T t) {
        // Forwards to onNext, so a null value terminates the subject just as it does there.
        onNext(t);
    }
}
