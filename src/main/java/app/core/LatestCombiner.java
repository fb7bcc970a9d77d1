package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Zips single-value sources (Single.zipArray): once every source gave its value, the zipper combines them. */
public final class LatestCombiner {
    private LatestCombiner() {
    }

    @SuppressWarnings("unchecked")
    public static <R> Observable3<R> combine(final ThrowingFunction3 zipper, final Listenable... sources) {
        return new Observable3<R>() {
            @Override
            public void subscribeActual(final ResultCallback11<? super R> observer) {
                final int count = sources.length;
                final Object[] values = new Object[count];
                final Drainable[] upstreams = new Drainable[count];
                final AtomicInteger remaining = new AtomicInteger(count);
                final AtomicBoolean done = new AtomicBoolean();
                final Disposable all = new Disposable() {
                    @Override
                    public void drain() {
                        if (done.compareAndSet(false, true)) {
                            disposeAll(upstreams);
                        }
                    }

                    @Override
                    public boolean isCancelled2() {
                        return done.get();
                    }
                };
                observer.onSubscribe(all);
                for (int i = 0; i < count && !done.get(); i++) {
                    final int index = i;
                    sources[i].addListener(new ResultCallback11<Object>() {
                        @Override
                        public void onSubscribe(Drainable d) {
                            upstreams[index] = d;
                            if (done.get()) {
                                d.drain();
                            }
                        }

                        @Override
                        public void onSuccess(Object value) {
                            values[index] = value;
                            if (remaining.decrementAndGet() == 0 && done.compareAndSet(false, true)) {
                                Object result;
                                try {
                                    result = zipper.apply(values);
                                } catch (Throwable e) {
                                    observer.onError(e);
                                    return;
                                }
                                observer.onSuccess((R) result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (done.compareAndSet(false, true)) {
                                disposeAll(upstreams);
                                observer.onError(e);
                            } else {
                                ErrorReporter4.reportError(e);
                            }
                        }
                    });
                }
            }
        };
    }

    static void disposeAll(Drainable[] upstreams) {
        for (Drainable d : upstreams) {
            if (d != null) {
                d.drain();
            }
        }
    }
}
