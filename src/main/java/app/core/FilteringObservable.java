/*
 * Wraps a source so that only items passing a predicate reach the subscriber. On subscription it
 * builds a FilteringQueue when the observer is a CertificateValidator2 and a FilterQueue
 * otherwise, gives either one filter::test, and subscribes that wrapper to the upstream source.
 */
package app.core;

public final class FilteringObservable<T> extends SourceOperator<T, T> {
    public final Predicate2<? super T> filter;

    public FilteringObservable(Source5<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.filter = predicate;
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatchSubscribe(435394, s);
    }

    private Object dispatchSubscribe(int _opcode, Object... _args) {
        int op = _opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 190: {
                Observer3<? super T> o = (Observer3<? super T>) _args[0];
                // The instanceof test decides only which wrapper type is used; both wrappers get
                // the same predicate.
                if (o instanceof CertificateValidator2) {
                    source.subscribe(new FilteringQueue<T>((CertificateValidator2<? super T>) o, this.filter::test));
                } else {
                    source.subscribe(new FilterQueue<T>(o, this.filter::test));
                }
            }
            return null;
        }
        return super.dispatch(op, _args);
    }

    @Override
    public Object dispatch(int _opcode, Object... _args) {
        return dispatchSubscribe(_opcode, _args);
    }

}
