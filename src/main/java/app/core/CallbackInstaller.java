package app.core;


public class CallbackInstaller {
    public static <R> R decrementFloorZero(Object a0, Object a1) { return null; }
}
