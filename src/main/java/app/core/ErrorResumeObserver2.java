package app.core;


public class ErrorResumeObserver2<T> {
    public ErrorResumeObserver2(Object a0, Object a1, Object a2) {
    }

}
