package app.core;

public final class KeyRestorer {
    public static String restore(String encoded, short key, short step) {
        return encoded;
    }
}
