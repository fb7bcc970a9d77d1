package app.core;


public class Ops implements Observer3 {
    public Ops(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }

    public static <R> R combine(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static <R> R combine(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static <R> R zip(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return null; }
    public static <R> R build(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return null; }
    public static <R> R combine(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return null; }
}
