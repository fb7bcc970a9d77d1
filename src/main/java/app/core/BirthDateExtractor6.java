package app.core;

public final class BirthDateExtractor6 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
