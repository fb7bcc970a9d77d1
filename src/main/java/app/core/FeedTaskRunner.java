package app.core;

public class FeedTaskRunner {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
