package app.core;

public final class RunnableAtomicReference2 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
