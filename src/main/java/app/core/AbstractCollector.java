package app.core;


public abstract class AbstractCollector<T> extends BaseCallable<T> {
    public Object onSuccess;
    public Object mapper;
    public void subscribeActual(ResultObserver4<? super T> a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public void subscribeTo(ResultObserver4<? super T> a0) { }
    public void subscribe(ResultObserver4<? super T> a0) {
        subscribeActual(a0);
    }
    public void accept(ResultObserver4<? super T> a0) { }
    public Object invokeDispatch(int a0, Object... a1) { return null; }
    public Object invoke(int a0, Object... a1) { return null; }
    public Observable4<T> provide() { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public Object dispatchCall(int a0, Object... a1) { return null; }
    public <R> R callStatic(Object a0) { return null; }
    public <R> R resolve(Object a0) { return null; }
    public <R> R reduce(Object a0, Object a1, Object a2) { return null; }

    // the single-or-empty source as the callable base its users take
    @Override
    public void execute(ResultObserver4<? super T> observer) {
        subscribe(observer);
    }

    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
