package app.core;

public class WorkerPool {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
