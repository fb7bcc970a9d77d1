package app.core;

public final class ResultMessageDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
