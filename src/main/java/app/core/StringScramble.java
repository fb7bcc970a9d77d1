package app.core;

public final class StringScramble {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
