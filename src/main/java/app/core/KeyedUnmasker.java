package app.core;

public final class KeyedUnmasker {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
