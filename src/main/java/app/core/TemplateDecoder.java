package app.core;

public final class TemplateDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
