package app.core;

public class CrackProcessor {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
