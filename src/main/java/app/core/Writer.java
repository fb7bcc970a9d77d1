package app.core;


public interface Writer {
    default <R> R writeKinds(Object a0) { return null; }
    default <R> R writeString(Object a0, Object a1) { return null; }
}
