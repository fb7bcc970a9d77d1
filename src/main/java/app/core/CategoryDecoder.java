package app.core;

public class CategoryDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
