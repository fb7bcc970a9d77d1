package app.core;

public class ObserverFullSubscriber2 {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
