package app.core;

public class AreaRectangle {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
