package app.core;

public class ClampedCallable {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
