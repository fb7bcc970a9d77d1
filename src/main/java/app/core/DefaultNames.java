package app.core;

public class DefaultNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
