package app.core;

public final class FeedTaskRunner {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
