package app.core;

public class APrefs {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
