package app.core;


public class ObserverOnSource<T> {
    public ObserverOnSource(Object a0, Object a1, Object a2, Object a3) {
    }

}
