package app.core;


public interface HandlerKey {
    default <R> R getExpiryMillis() { return null; }
    default <R> R getPriority() { return null; }
    default <R> R getWeight() { return null; }
    default <R> R getLabel() { return null; }
    static <R> R getFirst(Object a0) { return null; }
}
