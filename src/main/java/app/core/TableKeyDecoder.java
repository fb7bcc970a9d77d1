package app.core;

public final class TableKeyDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
