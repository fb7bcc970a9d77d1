package app.core;

public class ObscuredText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
