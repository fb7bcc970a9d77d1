package core;

public final class TableDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
