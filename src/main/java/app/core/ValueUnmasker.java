package app.core;

public class ValueUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
