package app.core;

public class CharMapDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
