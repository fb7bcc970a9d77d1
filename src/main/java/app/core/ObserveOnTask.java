package app.core;


public class ObserveOnTask<T, U> {
    public ObserveOnTask(Object a0, Object a1, Object a2) {
    }

}
