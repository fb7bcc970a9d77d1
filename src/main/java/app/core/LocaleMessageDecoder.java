package app.core;

public final class LocaleMessageDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
