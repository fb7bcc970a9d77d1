package app.core;


public class PublishSubject<T> {
    public PublishSubject(Object a0) {
    }

    public Object actual;
    public boolean addSubscriber(Object a0) { return false; }
    public boolean removeSubscriber(Object a0) { return false; }
}
