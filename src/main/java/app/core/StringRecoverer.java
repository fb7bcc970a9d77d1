package app.core;

public final class StringRecoverer {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
