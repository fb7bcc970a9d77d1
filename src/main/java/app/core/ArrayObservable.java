package app.core;


public class ArrayObservable extends Observable7 {
    public ArrayObservable(Object a0, Object a1) {
    }

}
