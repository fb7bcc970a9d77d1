package app.core;

public class SubscriptionLogDecoder {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
