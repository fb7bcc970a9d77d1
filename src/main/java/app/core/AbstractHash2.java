package app.core;

public class AbstractHash2 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
