package app.core;

public class OffsetCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
