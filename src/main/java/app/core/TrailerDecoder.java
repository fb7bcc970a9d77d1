package app.core;

public class TrailerDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
