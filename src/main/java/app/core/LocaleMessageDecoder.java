package app.core;

public class LocaleMessageDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
