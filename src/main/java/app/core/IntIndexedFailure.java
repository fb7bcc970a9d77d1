package app.core;


public class IntIndexedFailure {
    public IntIndexedFailure(Object a0, Object a1, Object a2) {
    }

}
