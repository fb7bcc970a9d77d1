package app.core;

public class KeyedRestorer {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
