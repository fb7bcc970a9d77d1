package app.core;

public class AccessToken2 {
    public static void throwArithmetic() {
        throw new ArithmeticException();
    }
}
