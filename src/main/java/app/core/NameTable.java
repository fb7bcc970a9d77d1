package app.core;

public final class NameTable {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
