package app.core;

public class Lang2 {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
