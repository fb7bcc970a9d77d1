package core;

public class FieldDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
