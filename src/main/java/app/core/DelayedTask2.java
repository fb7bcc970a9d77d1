package app.core;


public class DelayedTask2 {
    public static <R> R complete(Object a0, Object a1, Object a2) { return null; }
}
