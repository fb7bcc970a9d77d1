package app.core;

public final class KSQueue {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
