package app.core;

public final class WorkerPool {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
