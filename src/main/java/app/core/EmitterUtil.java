package app.core;


public final class EmitterUtil {
    private EmitterUtil() {
    }

    public static <R> R emit(Object a0, Object a1, Object a2, Object a3) { return null; }
}
