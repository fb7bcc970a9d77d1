package app.core;

public final class SequenceChecker {
    public static String decodeValue(String encoded, short key) {
        return encoded;
    }
}
