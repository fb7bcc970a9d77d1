package app.core;

public class CodedText {
    public static String reveal(String encoded, short key) {
        return encoded;
    }
}
