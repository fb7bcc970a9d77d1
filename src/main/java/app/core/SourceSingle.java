package app.core;


public class SourceSingle<T> implements Source5<T>, Observer3<T> {
    public SourceSingle(Object a0, Object a1) {
    }

    public void subscribe(Observer3<? super T> a0) { }
}
