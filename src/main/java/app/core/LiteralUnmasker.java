package app.core;

public class LiteralUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
