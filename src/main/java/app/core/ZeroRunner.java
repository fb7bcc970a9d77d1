package app.core;

public class ZeroRunner {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
