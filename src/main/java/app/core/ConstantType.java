package app.core;


public class ConstantType {
    public static <R> R reset() { return null; }
    public static <R> R getInstance() { return null; }
    public static <R> R getLongValue(Object a0) { return null; }
    public static <R> R getByteValue(Object a0, Object a1) { return null; }
    public static <R> R fetchLong(Object a0) { return null; }
    public static <R> R sendNotification(Object a0, Object a1) { return null; }
    public static <R> R postNow(Object a0, Object a1) { return null; }
    public static <R> R enqueue(Object a0) { return null; }
    public static boolean isAvailable() { return false; }
    public static <R> R get() { return null; }
}
