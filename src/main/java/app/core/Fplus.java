package app.core;

public class Fplus {
    public static String getString(String encoded, short key) {
        return encoded;
    }
}
