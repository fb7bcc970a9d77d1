package app.core;


public abstract class Observable3<T> implements Listenable<T> {
    public Object task;
    public Object fieldExist;
    // the subscribe body; subclasses write it under this name or under subscribeTo/subscribeCallback
    public void subscribeActual(ResultCallback11<? super T> a0) {
        subscribeTo(a0);
        subscribeCallback(a0);
    }
    public Object invoke(int a0, Object... a1) { return null; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public void subscribe(ResultCallback11<? super T> a0) {
        subscribeActual(a0);
    }
    public void subscribeTo(ResultCallback11<? super T> a0) { }
    public void subscribeCallback(ResultCallback11<? super T> a0) { }
    public Object invokeDispatch(int a0, Object... a1) { return null; }
    public Object dispatchOverride(int a0, Object ... a1) { return null; }
    public <R> R getValue() { return null; }
    public <R> R randomElement(Object a0, Object a1) { return null; }
    public <R> R fromFile(Object a0) { return null; }
    public <R> R wrap(Object a0) { return null; }

    // a listener is a subscriber (Listenable)
    @Override
    public void addListener(ResultCallback11<? super T> listener) {
        subscribe(listener);
    }
}
