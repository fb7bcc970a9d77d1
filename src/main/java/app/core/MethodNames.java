package app.core;

public final class MethodNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
