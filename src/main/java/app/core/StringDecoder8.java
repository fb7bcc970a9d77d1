package app.core;

public class StringDecoder8 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
