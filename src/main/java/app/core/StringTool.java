package app.core;

public class StringTool {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
