package app.core;


public final class ThrowableProcessor {
    private ThrowableProcessor() {
    }

    public static <R> R process(Object a0) { return null; }
}
