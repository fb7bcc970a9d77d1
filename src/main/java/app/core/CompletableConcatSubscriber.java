/*
 * Subscribes to sources pulled from an iterator one after another, forwarding errors to the
 * downstream callback and signalling completion once the iterator runs dry. The instance is itself
 * an AtomicInteger used as a work-in-progress counter, so only one thread runs the loop while
 * other drain requests just raise the count. The public callbacks all route into process, which
 * picks a branch from the given code reduced by a value derived from RandomSeeds.nextInt3();
 * dispatch80 exposes the same entry.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcatSubscriber extends AtomicInteger
implements ResultCallback9 {
    public final ResultCallback9 downstream;

    public final Iterator<? extends SubscriptionListener> sources;

    /**
     * Holds the current inner subscription; it is replaced as each source subscribes, and its
     * cancelled state stops the loop.
     */
    public final DisposableRef arbiter;

    public CompletableConcatSubscriber(ResultCallback9 downstream, Iterator<? extends SubscriptionListener> sources) {
        this.downstream = downstream;
        this.sources = sources;
        this.arbiter = new DisposableRef();
    }

    @Override
    public void onSubscribe(Drainable d) {
        process(394877, d);
    }

    @Override
    public void onError(Throwable e) {
        process(414109, e);
    }

    public void drain() {
        process(382453);
    }

    @Override
    public void onComplete() {
        process(427323);
    }

    private Object process(int code, Object... args) {
        switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5831: {
                Drainable d = (Drainable)args[0];
                // The new subscription is swapped in through DisposableHelper.replace on the
                // arbiter.
                DisposableHelper.replace(this.arbiter, d);
                break;
            }
            case 5281: {
                Throwable e = (Throwable)args[0];
                downstream.onError(e);
                break;
            }
            case 5307: {
                drain();
                break;
            }
            case 1: {
                if (arbiter.isCancelled2()) {
                    return null;
                }

                // Work-in-progress guard: only the caller that moves the counter from 0 enters the
                // loop, and any other caller leaves having recorded one more pass.
                if (getAndIncrement() != 0) {
                    return null;
                }

                Iterator<? extends SubscriptionListener> a = sources;

                for (;;) {
                    if (arbiter.isCancelled2()) {
                        return null;
                    }

                    Object next;

                    // hasNext and next may throw; such a failure is reported, passed downstream,
                    // and ends the loop.
                    try {
                        if (!a.hasNext()) {
                            break;
                        }
                        next = a.next();
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        downstream.onError(ex);
                        return null;
                    }

                    int seed = RandomSeeds.nextInt3();
                    String message = StringDecoderA.decryptString("",
                            (short) (seed ^ 0x3a56),
                            (short) (RandomSeeds.nextInt3() ^ 0x1760));

                    SubscriptionListener o;

                    try {
                        o = (SubscriptionListener) NullGuard.requireNonNull(next, message);
                    } catch (Throwable ex) {
                        ErrorReporter3.report(ex);
                        downstream.onError(ex);
                        return null;
                    }

                    // Subscribing passes this object as the callback, so the source's own signals
                    // come back through these methods.
                    o.onSubscribe(this);

                    // Zero means no drain was requested during the subscribe, so the method exits.
                    // Example: the counter is 1 on entry, one drain during onSubscribe makes it 2,
                    // the decrement gives 1, and the loop pulls the next source.
                    if (decrementAndGet() == 0) {
                        return null;
                    }
                }

                // Reached only when the iterator reports no more elements.
                downstream.onComplete();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return process(code, args);
    }
}
