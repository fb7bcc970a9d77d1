package app.core;

public class DecoderHelper {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
