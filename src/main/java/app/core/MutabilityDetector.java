package app.core;

public class MutabilityDetector {
    public static String decodeSingle(String encoded, short key) {
        return encoded;
    }
}
