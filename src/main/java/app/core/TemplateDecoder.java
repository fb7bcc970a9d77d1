package app.core;

public class TemplateDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
