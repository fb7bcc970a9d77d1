package core;

public class SimpleStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
