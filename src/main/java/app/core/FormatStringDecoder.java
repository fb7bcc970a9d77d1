package app.core;

public class FormatStringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
