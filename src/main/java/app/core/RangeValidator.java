package app.core;


public final class RangeValidator {
    private RangeValidator() {
    }

    public static boolean validate(Object a0, Object a1, Object a2) { return false; }
}
