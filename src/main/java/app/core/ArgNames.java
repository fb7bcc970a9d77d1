package app.core;

public final class ArgNames {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
