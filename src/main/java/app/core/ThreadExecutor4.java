package app.core;

public class ThreadExecutor4 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
