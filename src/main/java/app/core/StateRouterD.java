package app.core;


public interface StateRouterD {
    static <R> R getTransformer(Object a0) { return null; }
    default <R> R encodeChar(Object a0) { return null; }
    default String decodeChar(Object a0) { return (String) a0; }
}
