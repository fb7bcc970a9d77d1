package app.core;

public class MaskedString {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
