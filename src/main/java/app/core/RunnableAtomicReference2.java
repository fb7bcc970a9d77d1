package app.core;

public class RunnableAtomicReference2 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
