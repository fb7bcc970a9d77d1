package app.core;

public class SubscriberStrings {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
