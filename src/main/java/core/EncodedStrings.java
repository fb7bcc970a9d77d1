package core;

public final class EncodedStrings {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
