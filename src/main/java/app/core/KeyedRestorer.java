package app.core;

public final class KeyedRestorer {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
