package app.core;

public class TextTables {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
