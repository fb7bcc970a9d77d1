package app.core;

public final class NameUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
