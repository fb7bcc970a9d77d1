package app.core;

public class ByteArgStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
