package app.core;


public class WindowedSequence<T> {
    public WindowedSequence(Object a0, Object a1, Object a2, Object a3) {
    }

}
