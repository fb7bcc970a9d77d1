package app.core;

public class CharMapper2 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
