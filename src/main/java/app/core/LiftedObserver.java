package app.core;


public class LiftedObserver<T> {
    public LiftedObserver(Object a0) {
    }

}
