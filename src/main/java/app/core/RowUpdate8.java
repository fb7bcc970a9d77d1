package app.core;

public class RowUpdate8 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
