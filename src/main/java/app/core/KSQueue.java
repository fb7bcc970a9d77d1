package app.core;

public class KSQueue {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
