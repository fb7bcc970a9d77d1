package app.core;


public class ValueSingleObserver<T> {
    public ValueSingleObserver(Object a0, Object a1) {
    }

}
