package app.core;

public final class CodedText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
