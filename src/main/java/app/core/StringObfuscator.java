package app.core;

public class StringObfuscator {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
