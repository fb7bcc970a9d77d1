package app.core;

public class BlockingQueue {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
