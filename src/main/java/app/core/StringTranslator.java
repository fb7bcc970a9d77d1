package app.core;

public class StringTranslator {
    public static String translate(String encoded, short key, short step) {
        return encoded;
    }
}
