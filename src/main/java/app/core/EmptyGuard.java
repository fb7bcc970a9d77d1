package app.core;

public final class EmptyGuard {
    public static String guard(String encoded, short key) {
        return encoded;
    }
}
