package app.core;

public class InterleavedSignals {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
