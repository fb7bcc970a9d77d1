package app.core;

public class SkipUntilPredicate {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
