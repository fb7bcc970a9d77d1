package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class PrefetchSubscriber2<T> extends AtomicReference<SubscriptionHandle2>
implements Observer3<T> {

    public final ParentOperator<T, ?> parent;
    public final int index;
    public final int limit;
    public final int threshold;

    public int count;

    public PrefetchSubscriber2(ParentOperator<T, ?> parent, int index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.limit = prefetch;
        this.threshold = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        this.handle(91017, s);
    }

    @Override
    public void onNext2(T t) {
        this.handle(44985, t);
    }

    @Override
    public void onError2(Throwable t) {
        this.handle(255853, t);
    }

    @Override
    public void onComplete2() {
        this.handle(513045);
    }

    public void requestMore() {
        this.handle(448393);
    }

    // Selector codes are reduced by a runtime modulus before being matched.
    private Object handle(int n, Object ... properties) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5295: {
                SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2)properties[0];
                if (SubscriptionHelper.setOnce(this, subscriptionHandle2)) {
                    subscriptionHandle2.request(this.limit);
                }
                return null;
            }
            case 5307: {
                this.parent.signalDrain(this.index);
                return null;
            }
            case 5281: {
                Throwable throwable = (Throwable)properties[0];
                ParentOperator<T, ?> concatOperator = this.parent;
                int i = this.index;
                if (ExceptionUtils.addError(concatOperator.downstream, throwable)) {
                    if (!concatOperator.done) {
                        concatOperator.cancelUpstream();
                        concatOperator.finished = true;
                        concatOperator.drain();
                    } else {
                        concatOperator.signalDrain(i);
                    }
                } else {
                    ErrorReportingObserver.reportError(throwable);
                }
                return null;
            }
            case 5421: {
                Object v = properties[0];
                this.parent.emitValue(this.index, (T) v);
                return null;
            }
            case 1: {
                int c = (this.count & 1) + (this.count | 1);
                if (c == this.threshold) {
                    this.count = 0;
                    ((SubscriptionHandle2)this.get()).request(c);
                    return null;
                }
                this.count = c;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int n, Object ... properties) {
        return this.handle(n, properties);
    }
}
