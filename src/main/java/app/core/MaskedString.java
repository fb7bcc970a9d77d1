package app.core;

public final class MaskedString {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
