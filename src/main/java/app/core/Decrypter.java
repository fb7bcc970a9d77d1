package app.core;


public interface Decrypter {
    static <R> R forCode(Object a0) { return null; }
    default <R> R fetchProcessNext(Object a0) { return null; }
    default <R> R pollFetchQueue(Object a0) { return null; }
}
