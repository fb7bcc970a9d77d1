package app.core;

public class TableKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
