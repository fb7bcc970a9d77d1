package app.core;

public class ModulusNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
