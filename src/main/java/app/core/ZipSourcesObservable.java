package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class ZipSourcesObservable<T, R> extends SourceOperator<T, R> {
    public final Source5<?>[] sources;

    public final Iterable<? extends Source5<?>> sourcesIterable;

    public final ThrowingFunction3<? super Object[], R> combiner;

    private Object subscribeSources(int opcode, Object[] dispatchArgs) {
        int reducedOpcode = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedOpcode) {
            case 190: {
                Observer3<? super R> s = (Observer3<? super R>)dispatchArgs[0];
                Source5<?>[] srcs = sources;
                int count;
                if (srcs == null) {
                    srcs = new Source5<?>[8];
                    count = 0;
                    try {
                        for (Source5<?> p : sourcesIterable) {
                            if (count == srcs.length) {
                                srcs = Arrays.copyOf(srcs, count + (count >> 1));
                            }
                            srcs[count++] = p;
                        }
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        ErrorRouter.routeError(ex, s);
                        return null;
                    }
                } else {
                    count = srcs.length;
                }
                if (count == 0) {
                    new MapObservable2<T, R>(source, new MinShortFunction(this)).subscribeActual(s);
                    return null;
                }
                ZipCoordinator3<T, R> coordinator = new ZipCoordinator3<>(s, combiner, count);
                s.onSubscribe(coordinator);
                ZipInner[] subscribers = coordinator.subscribers;
                AtomicReference<SubscriptionHandle2> up = coordinator.upstream;
                for (int i = 0; i < count; i++) {
                    if (SubscriptionHelper.isDisposed(up.get()) || coordinator.done) {
                        break;
                    }
                    srcs[i].subscribe(subscribers[i]);
                }
                source.subscribe(coordinator);
                return null;
            }
            default: {
                return super.dispatch(reducedOpcode, dispatchArgs);
            }
        }
    }

    @Override
    public Object dispatch(int opcode, Object... dispatchArgs) {
        return subscribeSources(opcode,dispatchArgs);
    }

    public ZipSourcesObservable(Source5<T> source, Source5<?>[] array, ThrowingFunction3<? super Object[], R> combiner) {
        super(source);
        this.sources = array;
        this.sourcesIterable = null;
        this.combiner = combiner;
    }

    public ZipSourcesObservable(Source5<T> source, Iterable<? extends Source5<?>> iterable, ThrowingFunction3<? super Object[], R> combiner) {
        super(source);
        this.sources = null;
        this.sourcesIterable = iterable;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(Observer3<? super R> s) {
        subscribeSources(547492,new Object[]{s});
    }
}
