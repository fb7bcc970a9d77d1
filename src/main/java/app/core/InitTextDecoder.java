package app.core;

public class InitTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
