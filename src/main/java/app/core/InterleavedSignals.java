package app.core;

public final class InterleavedSignals {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
