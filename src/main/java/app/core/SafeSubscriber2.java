/*
 * Merges several inner sources into one downstream signal, using its own AtomicBoolean value as a
 * once-only flag. Each inner subscription is added to the shared composite. The shared remaining
 * counter releases downstream completion when it reaches zero. An error disposes the composite and
 * reaches downstream at most once; later errors go to ErrorReportingObserver.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SafeSubscriber2 extends AtomicBoolean implements ResultCallback9 {

    public final ResultCallback9 downstream;

    public final CompositeDisposable2 composite;

    /**
     * Shared among all inner subscribers and must start at the number of inner sources.
     */
    public final AtomicInteger remaining;

    public SafeSubscriber2(ResultCallback9 downstream, CompositeDisposable2 composite, AtomicInteger remaining) {
        this.downstream = downstream;
        this.composite = composite;
        this.remaining = remaining;
    }

    @Override
    public void onSubscribe(Drainable d) { invoke(104741, d); }

    @Override
    public void onError(Throwable e) { invoke(519613, e); }

    @Override
    public void onComplete() { invoke(150375); }

    private Object invoke(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable e = (Throwable) arg[0];
                // Disposal happens before signalling, so the other inner sources are cancelled
                // even when this error is not the first.
                composite.dispose();
                if (compareAndSet(false, true)) {
                    downstream.onError(e);
                } else {
                    ErrorReportingObserver.reportError(e);
                }
                break;
            }
            case 5307: {
                // With remaining at 3, only the third decrement reaches zero; compareAndSet then
                // blocks completion if an error has already been delivered.
                if (remaining.decrementAndGet() == 0) {
                    if (compareAndSet(false, true)) {
                        downstream.onComplete();
                    }
                }
                break;
            }
            case 5831: {
                Drainable d = (Drainable) arg[0];
                composite.add(d);
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch80(int code, Object... obj) {
        return invoke(code, obj);
    }
}
