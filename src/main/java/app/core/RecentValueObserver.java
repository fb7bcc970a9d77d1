package app.core;


public class RecentValueObserver<T> {
    public RecentValueObserver(Object a0) {
    }

}
