package app.core;

/** The subscriber of a flow: told of its subscription, each item, an error or the end (an Observer3). */
public interface FlowObserver<T> extends Observer3<T> {
    default Object invoke(int a0, Object... a1) { return null; }
}
