package app.core;


public interface Indexed<T> {
    static <R> R take(Object a0) { return null; }
}
