package app.core;

public final class StringTranslator {
    public static String translate(String encoded, short key, short step) {
        return encoded;
    }
}
