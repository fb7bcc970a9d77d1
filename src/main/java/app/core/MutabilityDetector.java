package app.core;

public final class MutabilityDetector {
    public static String decodeSingle(String encoded, short key) {
        return encoded;
    }
}
