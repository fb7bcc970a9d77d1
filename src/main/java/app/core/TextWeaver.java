package app.core;

public final class TextWeaver {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
