package app.core;

public class WidgetContainer {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
