package app.core;

public final class GestureWrapper {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
