package app.core;

public class Android {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
