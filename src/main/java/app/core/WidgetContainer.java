package app.core;

public final class WidgetContainer {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
