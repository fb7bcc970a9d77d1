package app.core;


public class ValueRunnable {
    public ValueRunnable(Object a0, Object a1) {
    }

}
