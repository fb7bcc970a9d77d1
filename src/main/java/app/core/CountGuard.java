package app.core;

public class CountGuard {
    public static void throwCountOverflow() {
        throw new ArithmeticException();
    }

    public static void throwOverflow() {
        throw new ArithmeticException();
    }
}
