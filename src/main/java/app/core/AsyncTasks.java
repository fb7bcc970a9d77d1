package app.core;


public interface AsyncTasks {
    static <R> R wrapCallable(Object a0) { return null; }
}
