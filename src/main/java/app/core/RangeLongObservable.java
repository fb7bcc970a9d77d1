/*
 * Describes a range of longs from start up to end, with end fixed at construction. On subscribe it
 * hands the observer an object that drives emission over that range.
 */
package app.core;

public final class RangeLongObservable extends Observable4<Long> {

    public final long start;

    public final long end;

    public RangeLongObservable(long start, long len) {
        this.start = start;
        // end is the plain long sum: start = 5 and len = 3 give end = 8. A start near
        // Long.MAX_VALUE wraps to a negative end.
        this.end = start + len;
    }

    // Calls with other keys go to the superclass with the reduced key.
    private Object dispatchSubscribe(int i, Object... p) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(key) {
            case 190:
                Observer3<? super Long> observer = (Observer3<? super Long>)p[0];
                // CertificateValidator2 observers get a LongRangeSubscription and all others a
                // LongRangeProducer. This case only passes that object to onSubscribe and emits
                // nothing itself.
                if (observer instanceof CertificateValidator2) {
                    observer.onSubscribe(new LongRangeSubscription((CertificateValidator2<? super Long>)observer, start, end));
                } else {
                    observer.onSubscribe(new LongRangeProducer(observer, start, end));
                }
                return null;

            default:
            return super.dispatch(key, p);
        }
    }

@Override
public void subscribeActual(Observer3<? super Long> o) { dispatchSubscribe(112288, o); }

@Override
public Object dispatch(int i, Object... p) { return dispatchSubscribe(i, p);}
}
