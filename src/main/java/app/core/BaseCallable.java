package app.core;


public abstract class BaseCallable<T> {
    public Object dispatch(int a0, Object... a1) { return null; }

    // subscribes the observer that gets the callable's result
    public abstract void execute(ResultObserver4<? super T> observer);
}
