package app.core;


public class ArrayObservable {
    public ArrayObservable(Object a0, Object a1) {
    }

}
