package app.core;

public class IndexChecks {
    public static void throwIndexOverflow() {
        throw new ArithmeticException();
    }
}
