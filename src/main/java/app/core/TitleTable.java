package app.core;

public final class TitleTable {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
