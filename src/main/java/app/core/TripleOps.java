package app.core;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Triple;

/** Zips three single-value sources: succeeds with the Triple of their values once all three have, fails with the first error. */
public final class TripleOps<A, B, C> extends Observable3<Triple<A, B, C>> implements CombinedValue {
    public final Observable3<A> first;
    public final Observable3<B> second;
    public final Observable3<C> third;

    public TripleOps(Observable3<A> first, Observable3<B> second, Observable3<C> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static CombinedValue combine(Observable3 first, Observable3 second, Observable3 third) {
        return new TripleOps<>(first, second, third);
    }

    @Override
    public void subscribeActual(ResultCallback11<? super Triple<A, B, C>> observer) {
        Zip zip = new Zip(observer);
        observer.onSubscribe(zip);
        first.subscribe(zip.inner(0));
        second.subscribe(zip.inner(1));
        third.subscribe(zip.inner(2));
    }

    final class Zip extends AtomicInteger implements Drainable {
        final ResultCallback11<? super Triple<A, B, C>> downstream;
        final Object[] values = new Object[3];
        final Drainable[] upstreams = new Drainable[3];
        volatile boolean cancelled;

        Zip(ResultCallback11<? super Triple<A, B, C>> downstream) {
            super(3);
            this.downstream = downstream;
        }

        ResultCallback11<Object> inner(int index) {
            return new ResultCallback11<Object>() {
                public void onSubscribe(Drainable d) {
                    upstreams[index] = d;
                    if (cancelled) d.dispose();
                }

                public void onSuccess(Object value) {
                    values[index] = value;
                    if (decrementAndGet() == 0) {
                        downstream.onSuccess(new Triple<>((A) values[0], (B) values[1], (C) values[2]));
                    }
                }

                public void onError(Throwable error) {
                    if (getAndSet(-1) > 0) {
                        drain();
                        downstream.onError(error);
                    } else {
                        ErrorReportingObserver.reportError(error);
                    }
                }
            };
        }

        @Override
        public void drain() {
            cancelled = true;
            for (Drainable d : upstreams) {
                if (d != null) d.dispose();
            }
        }

        @Override
        public boolean isCancelled2() {
            return cancelled;
        }
    }
}
