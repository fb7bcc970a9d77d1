package app.core;


public class Flowable<T> {
    public Subscriber3 downstream;
    public static <R> R takeFirst(Object a0, Object a1) { return null; }
    public boolean addInner(Object a0) { return false; }
    public <R> R drain5() { return null; }
}
