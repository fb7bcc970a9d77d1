package app.core;

public final class StringTool {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
