package app.core;


public class WindowOperation<T> {
    public WindowOperation(Object a0, Object a1) {
    }

}
