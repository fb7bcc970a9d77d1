package app.core;

public final class CreateThread {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
