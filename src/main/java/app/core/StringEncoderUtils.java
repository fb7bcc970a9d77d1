package app.core;

public class StringEncoderUtils {
    public static String decodeVal(String encoded, short key, short step) {
        return encoded;
    }
}
