package app.core;


public interface Function8Throwing {
    default <R> R apply(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return null; }
}
