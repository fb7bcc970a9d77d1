package app.core;


public class SuccessFlagObserver<T> {
    public SuccessFlagObserver(Object a0) {
    }

}
