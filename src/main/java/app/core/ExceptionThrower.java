package app.core;


public final class ExceptionThrower {
    private ExceptionThrower() {
    }

    public static <R> R throwIndexOverflow() { return null; }
}
