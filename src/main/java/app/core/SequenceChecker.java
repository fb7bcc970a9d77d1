package app.core;

public class SequenceChecker {
    public static String decodeValue(String encoded, short key) {
        return encoded;
    }
}
