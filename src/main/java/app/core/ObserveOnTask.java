package app.core;


public class ObserveOnTask<T, U> implements Observer3<T> {
    public ObserveOnTask(Object a0, Object a1, Object a2) {
    }

}
