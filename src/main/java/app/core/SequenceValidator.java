package app.core;

public class SequenceValidator {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
