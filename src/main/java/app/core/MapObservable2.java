/*
 * Applies mapper to each value from source by subscribing a mapping observer in place of the
 * caller's own. The subscribe case picks MappingQueue when the observer is a CertificateValidator2
 * and MapObserver3 otherwise; both get the same mapper. Other keys go to SourceOperator's
 * dispatch.
 */
package app.core;

public final class MapObservable2<T, U> extends SourceOperator<T, U> {

    public final ThrowingFunction3<? super T,? extends U> mapper;

    public MapObservable2(Source5<T> source, ThrowingFunction3<? super T,? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    // Calls with other keys go to the superclass with the reduced key.
    private Object dispatchSubscribe(int i, Object... p) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(key) {
            case 190:
                Observer3<? super U> observer = (Observer3<? super U>)p[0];
                // The instanceof test keeps the narrower CertificateValidator2 type, which
                // MappingQueue's constructor takes.
                if (observer instanceof CertificateValidator2) {
                    source.subscribe(new MappingQueue<>((CertificateValidator2<? super U>)observer, mapper));
                } else {
                    source.subscribe(new MapObserver3<>(observer, mapper));
                }
                return null;

            default:
            return super.dispatch(key, p);
        }
    }

@Override
public void subscribeActual(Observer3<? super U> observer) { dispatchSubscribe(217792, observer); }

@Override
public Object dispatch(int i, Object... p) { return dispatchSubscribe(i, p);}
}
