package app.core;

public class RegexString {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
