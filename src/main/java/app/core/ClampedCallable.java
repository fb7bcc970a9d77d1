package app.core;

public final class ClampedCallable {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
