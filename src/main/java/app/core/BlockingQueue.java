package app.core;

public final class BlockingQueue {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
