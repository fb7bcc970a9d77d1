package app.core;


public class WindowProcessor<T> {
    public WindowProcessor(Object a0) {
    }

    public <R> R onError2(Object a0) { return null; }
    public <R> R onComplete2() { return null; }
    public static <R> R create(Object a0) { return null; }
    public <R> R onNext2(Object a0) { return null; }
    public static <R> R createWithCapacity(Object a0) { return null; }
    public <R> R onNext(Object a0) { return null; }
}
