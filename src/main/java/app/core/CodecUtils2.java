package app.core;

public class CodecUtils2 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
