package app.core;

public class InvocationsUtils {
    public static String decodeChars(String encoded, short key) {
        return encoded;
    }
}
