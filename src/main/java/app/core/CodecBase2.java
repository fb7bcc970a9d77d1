package app.core;

public final class CodecBase2 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
