package app.core;

public class TokenUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
