package app.core;

public class TitleTable {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
