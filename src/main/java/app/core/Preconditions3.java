package app.core;

public class Preconditions3 {
    public static void throwArithmetic() {
        throw new ArithmeticException();
    }
}
