package app.core;

public class ListPage {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
