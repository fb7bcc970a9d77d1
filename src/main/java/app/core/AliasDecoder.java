package app.core;

public class AliasDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
