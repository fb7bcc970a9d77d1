package app.core;


public interface CharEncoding {
    static <R> R getCharacter(Object a0) { return null; }
    default String decodeMessage(Object a0) { return (String) a0; }
    default <R> R encodeMessage(Object a0) { return null; }
}
