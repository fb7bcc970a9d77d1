package app.core;


public interface Publishers {
    static <R> R from(Object a0) { return null; }
    static <R> R combine(Object a0, Object a1, Object a2, Object a3) { return null; }
}
