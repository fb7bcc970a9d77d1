package app.core;

public class DateDecoderB {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
