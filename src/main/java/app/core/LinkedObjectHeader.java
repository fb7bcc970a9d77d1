package app.core;

public final class LinkedObjectHeader {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
