/*
 * Builds replay observables and connects them on demand. Static factories share one dispatcher
 * that picks a buffer supplier by size or time, wraps results with AssemblyHooks, or builds
 * deferred and scheduler-bound variants. An instance keeps its connection subject in an
 * AtomicReference shared with its ReferenceSubscriber source. Connecting reuses a live
 * PublishSubject2 or installs a new one, hands it to the caller's handler, and on the first
 * successful connect subscribes it to the upstream publisher held in fallback. Codes not handled
 * here go to the parent dispatcher.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayObservable2<T> extends ObservableBase<T> implements DataProvider<T> {
    public final Publisher<T> source;
    public final Publisher<T> fallback;
    public final AtomicReference<PublishSubject2<T>> current;
    public final ResultSource2<T> factory;

    /**
     * Shared by the single-argument factory case, which passes it to create as the supplier.
     */
    public static final ResultSource2 DEFAULT_FACTORY = new MapKeyMapper();

    // Runs the factory operation chosen by the remainder of the code.
    public static Object invokeStatic(int x, Object... y) {
        switch (x % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 275:
                return create((Publisher)y[0], DEFAULT_FACTORY);
            case 276:
                return AssemblyHooks.onAssembly(new DeferredSubscription((Callable)y[0], (ThrowingFunction3)y[1]));
            case 277:
                return AssemblyHooks.onAssembly(new SourceSubscriber(((ObservableBase)y[0]), (Observable5) ((ObservableBase)y[0]).makeObservable(((AbstractScheduler2)y[1]))));
            case 271: {
                Publisher publisher4 = (Publisher)y[0];
                int intValue = ((Integer)y[1]).intValue();
                Observable5 aObservableReplay3;
                // A size of Integer.MAX_VALUE is routed to createUnbounded; any other size, for
                // example 16, builds a SourceFactory(16) for create.
                if (intValue == Integer.MAX_VALUE) {
                    aObservableReplay3 = createUnbounded(publisher4);
                } else {
                    aObservableReplay3 = create(publisher4, new SourceFactory(intValue));
                }
                return aObservableReplay3;
            }
            case 272:
                // The time-only path reuses the timed-and-sized path with Integer.MAX_VALUE as the
                // size.
                return createTimedBuffered((Publisher)y[0], ((Long)y[1]).longValue(), ((TimeUnit)y[2]), ((AbstractScheduler2)y[3]), Integer.MAX_VALUE);
            case 273: {
                Publisher publisher5 = (Publisher)y[0];
                long longValue2 = ((Long)y[1]).longValue();
                TimeUnit timeUnit2 = (TimeUnit)y[2];
                AbstractScheduler2 awaitOnNext5 = (AbstractScheduler2)y[3];
                int intValue4 = ((Integer)y[4]).intValue();
                return create(publisher5, new BufferSupplier(intValue4, longValue2, timeUnit2, awaitOnNext5));
            }
            case 274: {
                Publisher publisher4 = (Publisher)y[0];
                ResultSource2 localSelector = (ResultSource2)y[1];
                // The same AtomicReference goes to both the ReferenceSubscriber and the new
                // instance, so subscribers and connect calls see the same current subject.
                AtomicReference reference = new AtomicReference();
                return AssemblyHooks.onAssembly(new ReplayObservable2(new ReferenceSubscriber(reference, localSelector), publisher4, reference, localSelector));
            }
        }
        return null;
    }

    public static <T> ObservableBase<T> create(Publisher<T> publisher, ResultSource2<T> renderer) {
        return (ObservableBase)invokeStatic(639892, publisher, renderer);
    }

    public static <T> ObservableBase<T> createBuffered(Publisher<T> publisher, int size) {
        return (ObservableBase)invokeStatic(132151, publisher, Integer.valueOf(size));
    }

    public static <T> ObservableBase<T> createTimed(Publisher<T> publisher, long time, TimeUnit unit, AbstractScheduler2 scheduler) {
        return (ObservableBase)invokeStatic(626702, publisher, Long.valueOf(time), unit, scheduler);
    }

    private Object invokeInternal(int x, Object... y) {
        int key = x % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 181:
                Subscriber2 inner = (Subscriber2)y[0];
                // Subscribers are attached to source, which in the factory case is the
                // ReferenceSubscriber over the shared reference.
                this.source.subscribe(inner);
                return null;
            case 267:
                Handler6 consumer2 = (Handler6)y[0];
                PublishSubject2 u2;
                // Reuse the current subject unless it is missing or already cancelled.
                for (;;) {
                    u2 = current.get();
                    if (u2 != null) {
                        if (!u2.isCancelled2()) {
                            break;
                        }
                    }
                    // A fresh subject from factory.getSource is installed only if compareAndSet
                    // still sees the value just read; if another thread swapped first, the loop
                    // reads again.
                    PublishSubject2 u3 = new PublishSubject2<>(factory.getSource());
                    if (current.compareAndSet(u2, u3)) {
                        u2 = u3;
                        break;
                    }
                }

                // Only the caller that flips the flag from false to true connects; the plain get()
                // skips the CAS once the subject is already connected.
                boolean doConnect2 = (!u2.flag.get() && u2.flag.compareAndSet(false, true));
                try {
                    // The handler receives the subject before the upstream is subscribed.
                    consumer2.handle(u2);
                } catch (Throwable t2) {
                    if (doConnect2) {
                        // If the handler throws, the flag is set back to false so a later connect
                        // can try again; fatal errors are rethrown, and others are wrapped as
                        // runtime exceptions.
                        u2.flag.compareAndSet(true, false);
                    }
                    FatalErrors.throwIfFatal(t2);
                    throw ExceptionUtils.wrapRuntime(t2);
                }

                if (doConnect2) {
                    // The upstream is subscribed to each subject once, and only after the handler
                    // has returned normally.
                    fallback.subscribe(u2);
                }
                return null;
            case 5820:
                // This case returns the upstream publisher held in fallback, not the
                // ReferenceSubscriber held in source.
                return fallback;
        }
        // As in ProxyObservable, the parent receives the reduced key.
        return super.dispatch(key, y);
    }

    public static <T> ObservableBase<T> createTimedBuffered(Publisher<T> publisher, long time, TimeUnit unit, AbstractScheduler2 scheduler, int size) {
        return (ObservableBase)invokeStatic(310191, publisher, Long.valueOf(time), unit, scheduler, Integer.valueOf(size));
    }

    public static <T> ObservableBase<T> createUnbounded(Publisher<? extends T> publisher) {
        return (ObservableBase)invokeStatic(560765, publisher);
    }

    public static <U, R> Observable5<R> createFrom(Callable<? extends ObservableBase<U>> callable, ThrowingFunction3<? super Observable5<U>, ? extends Publisher<R>> selector) {
        return (Observable5)invokeStatic(362946, callable, selector);
    }

    public static <T> ObservableBase<T> observeOn(ObservableBase<T> observableBase, AbstractScheduler2 scheduler) {
        return (ObservableBase)invokeStatic(554173, observableBase, scheduler);
    }

    public ReplayObservable2(Publisher<T> publisher, Publisher<T> publisher2, AtomicReference<PublishSubject2<T>> referenc, ResultSource2<T> factory) {
        this.source = publisher;
        this.fallback = publisher2;
        this.current = referenc;
        this.factory = factory;
    }

    @Override
    public Publisher<T> getSource() {
        return ((Publisher<T>) invokeInternal(473994));
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        invokeInternal(468355, subscriber);
    }

    @Override
    public void subscribeActual(Handler6<? super Drainable> consumer) {
        invokeInternal(211275, consumer);
    }

    @Override
    public Object dispatch(int x, Object... y) {
        return invokeInternal(x, y);
    }
}
