package app.core;

public final class UserSubscription {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
