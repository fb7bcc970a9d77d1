package app.core;

public final class Fplus {
    public static String getString(String encoded, short key) {
        return encoded;
    }
}
