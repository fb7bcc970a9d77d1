package app.core;

public final class TokenUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
