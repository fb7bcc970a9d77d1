package core;

public final class SimpleStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
