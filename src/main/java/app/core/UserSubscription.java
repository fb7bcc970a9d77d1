package app.core;

public class UserSubscription {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
