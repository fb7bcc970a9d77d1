package app.core;

public class Counter2 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
