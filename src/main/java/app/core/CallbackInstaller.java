package app.core;


public class CallbackInstaller {
    public CallbackInstaller(Object a0, Object a1, Object a2) {
    }

    public static <R> R decrementFloorZero(Object a0, Object a1) { return null; }
}
