package core;

public class EncodedStrings {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
