package app.core;


public class DisposablePair {
    public DisposablePair(Object a0, Object a1) {
    }

}
