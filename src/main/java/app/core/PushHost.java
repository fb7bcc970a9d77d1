package app.core;

public final class PushHost {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
