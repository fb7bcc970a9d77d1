package app.core;

public final class ObscuredText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
