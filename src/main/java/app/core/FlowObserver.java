package app.core;


public interface FlowObserver<T> {
    default Object invoke(int a0, Object... a1) { return null; }
}
