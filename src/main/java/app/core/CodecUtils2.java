package app.core;

public final class CodecUtils2 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
