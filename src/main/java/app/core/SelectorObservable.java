package app.core;


public class SelectorObservable<T> {
    public SelectorObservable(Object a0) {
    }

}
