package app.core;

public class AddDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
