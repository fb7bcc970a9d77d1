package app.core;

public class StringDecoder3fs {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
