package app.core;

public class SignatureApiManager3 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
