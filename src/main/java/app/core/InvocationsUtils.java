package app.core;

public final class InvocationsUtils {
    public static String decodeChars(String encoded, short key) {
        return encoded;
    }
}
