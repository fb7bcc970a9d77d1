package app.core;

public class NameUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
