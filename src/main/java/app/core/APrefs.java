package app.core;

public final class APrefs {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
