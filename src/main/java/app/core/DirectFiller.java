package app.core;

public class DirectFiller {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
