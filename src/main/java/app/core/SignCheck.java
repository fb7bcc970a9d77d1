package app.core;

public class SignCheck {
    public static boolean isPositive(int value) {
        return value > 0;
    }
}
