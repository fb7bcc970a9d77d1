package app.core;


public class LiftedObserver<T> implements Observer3<T> {
    public LiftedObserver(Object a0) {
    }

}
