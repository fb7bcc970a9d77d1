package app.core;


public class LocalServerProbe<T> {
    public LocalServerProbe(Object a0) {
    }

}
