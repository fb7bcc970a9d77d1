package app.core;

public class MountListener {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
