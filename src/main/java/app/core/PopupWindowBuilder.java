package app.core;

public class PopupWindowBuilder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
