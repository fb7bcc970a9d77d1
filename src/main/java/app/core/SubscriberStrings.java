package app.core;

public final class SubscriberStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
