package app.core;


public class PinningObserver<T> implements Observer3<T> {
    public PinningObserver(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

}
