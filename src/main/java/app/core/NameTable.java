package app.core;

public class NameTable {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
