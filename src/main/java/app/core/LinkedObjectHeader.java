package app.core;

public class LinkedObjectHeader {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
