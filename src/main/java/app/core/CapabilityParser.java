package app.core;

public class CapabilityParser {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
