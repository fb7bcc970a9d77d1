package app.core;

public final class SequenceValidator {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
