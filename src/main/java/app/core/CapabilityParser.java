package app.core;

public final class CapabilityParser {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
