package app.core;

public final class RegexString {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
