package app.core;

public final class CrackProcessor {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
