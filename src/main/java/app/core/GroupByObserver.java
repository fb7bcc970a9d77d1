package app.core;


public class GroupByObserver<T> implements Observer3<T> {
    public GroupByObserver(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

}
