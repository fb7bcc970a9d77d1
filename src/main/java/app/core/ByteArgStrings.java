package app.core;

public final class ByteArgStrings {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
