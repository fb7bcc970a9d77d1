package app.core;

public class StringScramble {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
