package app.core;

public class PushHost {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
