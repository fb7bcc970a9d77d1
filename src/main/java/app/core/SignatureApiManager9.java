package app.core;

public class SignatureApiManager9 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
