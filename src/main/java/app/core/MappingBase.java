package app.core;

/** An operator over an upstream source: subclasses subscribe their observer to it. */
public abstract class MappingBase<T, U> {
    public final Subscribable2<T> source;

    public MappingBase(Subscribable2<T> source) {
        this.source = source;
    }

    public void subscribeActual(ResultObserver4<? super U> observer) { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
