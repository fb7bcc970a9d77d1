package app.core;

public class ColumnNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
