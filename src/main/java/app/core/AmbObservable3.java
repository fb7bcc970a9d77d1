/*
 * Connects an observer to the sources array: subscribeActual packs the observer into an argument
 * array and calls dispatchSubscribe, whose matching branch wraps observer and sources in an
 * AmbSubscriber, while any other key goes on to the superclass dispatch.
 */
package app.core;

public final class AmbObservable3<T> extends Observable4<T> {
    public final Subscribable2<? extends T>[] sources;

    public AmbObservable3(Subscribable2<? extends T>[] subscribable2Arr) {
        this.sources = subscribable2Arr;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer3) {
        Object[] objArr = {observer3};
        dispatchSubscribe(448582, objArr);
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 190: {
                Observer3 observer3 = (Observer3) objArr[0];
                AmbSubscriber ambSubscriber = new AmbSubscriber(observer3, this.sources);
                // onSubscribe receives the subscriber before drain is called, so the observer
                // already holds it when draining begins.
                observer3.onSubscribe(ambSubscriber);
                ambSubscriber.drain();
                return null;
            }
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        Object obj = dispatchSubscribe(i, objArr);
        return obj;
    }
}
