package app.core;


public final class XorActionProcessor2 {
    private XorActionProcessor2() {
    }

    public static <R> R increment() { return null; }
}
