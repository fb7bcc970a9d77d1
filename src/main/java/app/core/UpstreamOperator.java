package app.core;


public abstract class UpstreamOperator<T, U> {
    public UpstreamOperator(Object a0) {
        this.source = (Flowable2<T>) a0;
    }

    // the upstream source the operator subscribes to
    public final Flowable2<T> source;

    public void subscribeActual(DownstreamObserver<? super U> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
