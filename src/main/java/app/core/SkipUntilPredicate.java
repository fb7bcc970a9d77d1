package app.core;

public final class SkipUntilPredicate {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
