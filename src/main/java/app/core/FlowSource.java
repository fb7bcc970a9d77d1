package app.core;

/** A reactive-streams source (Publisher) as the flowable operators name their upstream. */
public interface FlowSource<T> extends Publisher<T> {
}
