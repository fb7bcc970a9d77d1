package app.core;

public final class SubscriptionLogDecoder {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
