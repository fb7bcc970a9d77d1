package app.core;


public class SerialDrainSubscriber {
    public SerialDrainSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

    public static <R> R drainPending() { return null; }
}
