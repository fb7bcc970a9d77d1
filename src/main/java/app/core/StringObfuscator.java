package app.core;

public final class StringObfuscator {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
