package app.core;

public final class Up {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
