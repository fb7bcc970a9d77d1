package app.core;

public class ResultMessageDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
