package app.core;

public final class PopupWindowBuilder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
