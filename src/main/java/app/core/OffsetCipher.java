package app.core;

public final class OffsetCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
