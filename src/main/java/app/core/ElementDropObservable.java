package app.core;


public class ElementDropObservable<T> {
    public ElementDropObservable(Object a0) {
    }

}
