package app.core;

public final class ByteText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
