package app.core;

public class BirthDateExtractor6 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
