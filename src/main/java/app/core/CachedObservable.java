/*
 * Shares one upstream subscription among many observers by keeping the current MulticastSubscriber
 * in an AtomicReference, and builds such shared observables through static factory methods.
 * Instance calls and static calls each run through a switch on the key reduced modulo a constant
 * XORed with RandomSeeds.nextInt3(), so which case runs depends on that runtime value. A
 * connection hands the held subscriber to the handler first. Only the caller that flips the
 * subscriber's started flag then subscribes it to target. The state reference is shared with the
 * MemoizedCall built in the factory case, so both see the same current subscriber.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one connection to the target among its observers; the buffer of each
 * connection comes from the factory.
 *
 * @param <T> the value type
 */
public final class CachedObservable<T> extends AbstractObservable<T> implements ValueSource5<T> {
    /**
     * Raw Callable passed to create by the factory case that takes only a source; it carries no
     * element type, so it is used unchecked.
     */
    public static final Callable DEFAULT_FACTORY = new DefaultObserverFactory();
    public final Source5<T> source;
    /**
     * Called each time a new MulticastSubscriber is needed; its product becomes that subscriber's
     * buffer.
     */
    public final Callable<? extends ResultObserver7<T>> factory;
    /**
     * Holds the subscriber currently in use; it is replaced by compare-and-set when it is empty or
     * when the held one reports itself cancelled.
     */
    public final AtomicReference<MulticastSubscriber<T>> state;
    public final Source5<T> target;

    /**
     * Stores the four parts as given, with no null checks.
     */
    public CachedObservable(Source5<T> source,
                     Source5<T> target,
                     AtomicReference<MulticastSubscriber<T>> state,
                     Callable<? extends ResultObserver7<T>> factory) {
        this.source = source;
        this.target = target;
        this.state = state;
        this.factory = factory;
    }

    @Override
    public Source5<T> getSource() {
        // Only the case that assigns target leaves a non-null result, so any other case reached
        // here returns null through the cast.
        return (Source5) dispatch(25066);
    }

    @Override
    public void subscribeSource(Handler6<? super Drainable> connection) {
        dispatch(283818, connection);
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatch(79318, observer);
    }

    /**
     * Forwards the raw key unchanged; dispatch does the reduction.
     */
    @Override
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    // Runs the operation selected by the key, reduced modulo a runtime value.
    public Object dispatch(int key, Object... args) {
        Source5<T> result = null;
        // The remainder picks the case. The default case hands the reduced index, not the original
        // key, to the superclass.
        int index = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 190:
                {
                    Observer3<? super T> observer = (Observer3<? super T>) args[0];
                    // Observers subscribe to source, not to target. In instances built by the
                    // factory case, source is the MemoizedCall that shares state.
                    source.subscribe(observer);
                    break;
                }
            case 276:
                {
                    Handler6 connection = (Handler6) args[0];
                    MulticastSubscriber<T> ps;
                    // Loops until it holds a live subscriber: either the one already stored or a
                    // fresh one that this call installed.
                    while (true) {
                        ps = state.get();
                        // if there is one and it is not disposed, use it
                        if (ps != null && !ps.isCancelled2()) {
                            break;
                        }
                        ResultObserver7<T> buffer;
                        try {
                            // A failing factory leaves state untouched. The throwable goes through
                            // ErrorChecks.check and is rethrown wrapped in a runtime exception.
                            buffer = factory.call();
                        } catch (Throwable ex) {
                            ErrorChecks.check(ex);
                            throw ExceptionUtils.wrapRuntime(ex);
                        }
                        MulticastSubscriber<T> u = new MulticastSubscriber<>(buffer);
                        // If another thread changed state since the read, the subscriber just
                        // built is dropped with its buffer and the loop reads again.
                        if (state.compareAndSet(ps, u)) {
                            ps = u;
                            break;
                        }
                    }

                    // The plain read skips the compare-and-set once the subscriber has started. Of
                    // several racing callers, only the one whose compare-and-set succeeds gets
                    // doConnect true and later subscribes ps to target.
                    boolean doConnect = !ps.started.get() && ps.started.compareAndSet(false, true);

                    try {
                        // The handler receives the subscriber before target.subscribe runs, so it
                        // can keep it before any values flow.
                        connection.accept(ps);

                        if (!doConnect) {
                            break;
                        }
                    } catch (Throwable ex) {
                        if (doConnect) {
                            // On failure the connecting caller clears started, so a later call can
                            // try the connection again.
                            ps.started.compareAndSet(true, false);
                        }

                        ErrorChecks.check(ex);
                        throw ExceptionUtils.wrapRuntime(ex);
                    }
                    // Reached only by the connecting caller, and only after the handler returned
                    // normally.
                    target.subscribe(ps);
                    break;
                }
            // Returns target, which getSource passes out.
            case 5284:
                result = target;
                break;
            default:
                return super.invoke(index, args);
        }
        return result;
    }

    // Runs the factory operation selected by the key, reduced modulo a runtime value.
    public static Object dispatchShared(int key, Object... args) {
        Observable4 result;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 280:
                {
                    Source5 source = (Source5) args[0];
                    int bufferSize = (Integer) args[1];
                    // Integer.MAX_VALUE is routed to just; any other size, for example 16, makes a
                    // ByteFilterCallable(16) the buffer factory passed to create.
                    result = bufferSize == Integer.MAX_VALUE ? just(source) : create(source, new ByteFilterCallable(bufferSize));
                    break;
                }
            case 281:
                // Takes the same timed path as timeoutBuffered, with the size fixed at
                // Integer.MAX_VALUE.
                result = timeoutBuffered((Source5) args[0], (Long) args[1], (TimeUnit) args[2], (AbstractScheduler2) args[3],
                        Integer.MAX_VALUE);
                break;
            case 282:
                {
                    Source5 source = (Source5) args[0];
                    long time = (Long) args[1];
                    TimeUnit unit = (TimeUnit) args[2];
                    AbstractScheduler2 scheduler = (AbstractScheduler2) args[3];
                    int bufferSize = (Integer) args[4];
                    result = create(source, new TimedCall2(bufferSize, time, unit, scheduler));
                    break;
                }
            case 283:
                {
                    Source5 source = (Source5) args[0];
                    Callable factory = (Callable) args[1];
                    // One AtomicReference is given to both MemoizedCall and the new
                    // CachedObservable, so subscriptions and connections work on the same stored
                    // subscriber.
                    AtomicReference curr = new AtomicReference<>();
                    MemoizedCall onSubscribe = new MemoizedCall(curr, factory);
                    result = Observables.wrap(new CachedObservable<>(onSubscribe, source, curr, factory));
                    break;
                }
            case 284:
                result = create((Source5) args[0], DEFAULT_FACTORY);
                break;
            case 285:
                {
                    Callable connectableFactory = (Callable) args[0];
                    ThrowingFunction3 selector = (ThrowingFunction3) args[1];
                    CallableSubscriber subscriber = new CallableSubscriber(connectableFactory, selector);
                    // requireNonNull runs on a freshly built object. The instanceof test that
                    // follows rejects a subscriber that is itself an Observable4 with
                    // IllegalArgumentException.
                    ObjectOps.requireNonNull(subscriber,
                            SequenceBuffer.decryptString("", (short) (SeedTable.getSeed() ^ 0xffffb7ed),
                            (short) (SeedTable.getSeed() ^ 0xffffb223)));
                    if ((Object) subscriber instanceof Observable4) {
                        int firstSeed;
                        int secondSeed;
                        throw new IllegalArgumentException(ObservableWrapper6.decodeString("",
                                (short) (~1509 & (firstSeed = SeedBank.getSeed()) | ~firstSeed & 0x5e5),
                                (short) (~3681 & (secondSeed = SeedBank.getSeed()) | ~secondSeed & 0xe61)));
                    }
                    result = AssemblyHooks.wrap(new SelectorObservable<>(subscriber));
                    break;
                }
            case 286:
                {
                    AbstractObservable toWrap = (AbstractObservable) args[0];
                    // observeOn is called with false as its second argument, and ForwardingVisitor
                    // keeps both the original and the scheduled observable.
                    Observable4 scheduled = (Observable4) toWrap.observeOn((AbstractScheduler2) args[1], false);
                    result = Observables.wrap(new ForwardingVisitor(toWrap, scheduled));
                    break;
                }
            default:
                // When no case matches, null is returned, and each public factory method below
                // casts it and returns it as is.
                return null;
        }
        return result;
    }

    public static <U, R> Observable4<R> compose(Callable<? extends AbstractObservable<U>> connectableFactory,
                                                ThrowingFunction3<? super Observable4<U>, ? extends Source5<R>> selector) {
        // Each public static method passes its arguments in the order the cases read them by
        // position from args.
        return (Observable4) dispatchShared(521211, connectableFactory, selector);
    }

    public static <T> AbstractObservable<T> just(Source5<? extends T> source) {
        return (AbstractObservable) dispatchShared(105788, source);
    }

    public static <T> AbstractObservable<T> take(final Source5<T> source, final int bufferSize) {
        return (AbstractObservable) dispatchShared(13468, source, bufferSize);
    }

    public static <T> AbstractObservable<T> timeout(final Source5<T> source,
                                                         final long time, final TimeUnit unit, final AbstractScheduler2 scheduler) {
        return (AbstractObservable) dispatchShared(138755, source, time, unit, scheduler);
    }

    /**
     * @param source the source <code>Observable</code>
     * @param factory the factory that determines the <code>ResultObserver7</code> to use.
     * @return an <code>AbstractObservable</code>
     */
    public static <T> AbstractObservable<T> create(final Source5<T> source,
                                                   final Callable<? extends ResultObserver7<T>> factory) {
        return (AbstractObservable) dispatchShared(46441, source, factory);
    }

  public static <T> AbstractObservable<T> observeOn(AbstractObservable<T> target, AbstractScheduler2 scheduler) {
    return (AbstractObservable) dispatchShared(362956, target, scheduler);
  }

    /**
     * The five arguments match the order read by the five-argument timed case: source, time, unit,
     * scheduler, bufferSize.
     */
    public static <T> AbstractObservable<T> timeoutBuffered(final Source5<T> source,
                                                            long time, TimeUnit unit, AbstractScheduler2 scheduler, final int bufferSize) {
        return (AbstractObservable) dispatchShared(349764, source, time, unit, scheduler, bufferSize);
    }

}
