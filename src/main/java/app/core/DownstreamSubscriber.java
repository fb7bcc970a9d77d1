package app.core;


public interface DownstreamSubscriber {
    default <R> R onError3(Object a0) { return null; }
}
