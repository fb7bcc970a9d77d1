package app.core;

public class PairedKeyText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
