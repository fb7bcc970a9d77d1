package app.core;

public final class ColumnNameDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
