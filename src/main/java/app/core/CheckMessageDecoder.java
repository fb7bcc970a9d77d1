package app.core;

public class CheckMessageDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
