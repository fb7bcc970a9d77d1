package app.core;

public final class AreaRectangle {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
