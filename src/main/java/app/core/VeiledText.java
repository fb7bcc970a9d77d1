package app.core;

public class VeiledText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
