package app.core;

public final class TextTables {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
