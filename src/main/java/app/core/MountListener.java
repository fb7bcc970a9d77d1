package app.core;

public final class MountListener {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
