package core;

public class TableDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
