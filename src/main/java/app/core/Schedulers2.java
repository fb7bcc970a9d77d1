package app.core;


public class Schedulers2 {
    public Schedulers2(Object a0, Object a1) {
    }

    public Object listener;
    public static <R> R emptyOf(Object a0) { return null; }
    public static <R> R schedule(Object a0) { return null; }
    public static <R> R wrap(Object a0) { return null; }
    // The assembled source, handed back as it is.
    public static <R> R fromIterable(Object source) { return (R) source; }
}
