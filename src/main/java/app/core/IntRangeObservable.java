/*
 * Describes a run of integers and, on subscription, hands the observer a subscription object
 * carrying the start and end bounds, with the kind of subscription chosen by the observer's type.
 */
package app.core;

public final class IntRangeObservable extends Observable4<Integer> {
    public final int end;
    public final int start;

    public IntRangeObservable(int start, int end) {
        this.start = start;
        // end holds start plus the second argument, so new IntRangeObservable(5, 3) stores start 5
        // and end 8.
        this.end = start + end;
    }

    @Override
    public void subscribeActual(Observer3<? super Integer> observer) {
        dispatchInstance(435394, observer);
    }

    private Object dispatchInstance(int op, Object... args) {
        int reduced = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190:
                Observer3<? super Integer> observer = (Observer3) args[0];
                // Observers that are CertificateValidator2 get an IntRangeSubscription; every
                // other observer gets a RangeSubscription4 with the same bounds.
                if (observer instanceof CertificateValidator2) {
                    observer.onSubscribe(new IntRangeSubscription((CertificateValidator2) observer, this.start, this.end));
                    return null;
                }
                observer.onSubscribe(new RangeSubscription4(observer, this.start, this.end));
                return null;
            default:
                // Other remainders go to the Observable4 invoke with the reduced value.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }
}
