package app.core;

public class EmptyGuard {
    public static String guard(String encoded, short key) {
        return encoded;
    }
}
