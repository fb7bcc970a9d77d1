package app.core;

public class KeyedUnmasker {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
