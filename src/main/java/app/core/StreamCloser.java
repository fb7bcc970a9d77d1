package app.core;

public class StreamCloser {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
