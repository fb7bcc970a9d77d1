package app.core;

public class CountChecks {
    public static void throwCountOverflow() {
        throw new ArithmeticException();
    }
}
