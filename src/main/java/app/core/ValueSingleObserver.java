package app.core;


public class ValueSingleObserver<T> implements Observer3<T> {
    public ValueSingleObserver(Object a0, Object a1) {
    }

}
