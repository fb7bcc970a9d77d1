package app.core;

public class StaticStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
