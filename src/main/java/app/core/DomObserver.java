package app.core;

public class DomObserver {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
