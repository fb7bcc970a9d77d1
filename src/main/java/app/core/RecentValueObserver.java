package app.core;


public class RecentValueObserver<T> implements Observer3<T> {
    public RecentValueObserver(Object a0) {
    }

}
