/*
 * Forwards an inner source's signals to a ValueSubscriber while counting the items that arrived
 * since the last report. onNext increments requested2 and passes the item on. On error or
 * completion, the count is first reported through the inherited produced and reset, and only then
 * is the downstream told, so the arbiter's accounting is settled before the downstream acts.
 * onSubscribe hands the subscription to the inherited arbiter.
 */
package app.core;

public final class CountingSubscriber<R> extends SubscriptionArbiter implements Observer3<R> {

    public final ValueSubscriber<R> downstream;

    /**
     * Items received but not yet reported through produced; it returns to zero each time it is
     * reported.
     */
    public long requested2;

    public CountingSubscriber(ValueSubscriber<R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch106(572379, s);
    }

    @Override
    public void onNext(R t) {
        dispatch106(440625, t);
    }

    @Override
    public void onError2(Throwable e) {
        dispatch106(427297, e);
    }

    @Override
    public void onComplete2() {
        dispatch106(341601);
    }

    private Object dispatch106(int _m, Object... _p) {
        switch (_m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable e = (Throwable) _p[0];
                long r = requested2;
                // produced is called only when at least one item arrived since the last report.
                if (r != 0) {
                    requested2 = 0;
                    produced(r);
                }
                downstream.innerError(e);
                break;
            }
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) _p[0];
                setSubscription(s);
                break;
            }
            case 5307: {
                long r = requested2;
                if (r != 0) {
                    requested2 = 0;
                    produced(r);
                }
                downstream.onComplete();
                break;
            }
            case 5421: {
                R t = (R) _p[0];
                requested2++;
                downstream.innerNext(t);
                break;
            }
            default:
                // Codes not handled here go to SubscriptionArbiter's dispatch80.
                return super.dispatch80(_m, _p);
        }
        return null;
    }

    @Override
    public Object dispatch80(int _p, Object... _m) {
        return dispatch106(_p, _m);
    }
}
