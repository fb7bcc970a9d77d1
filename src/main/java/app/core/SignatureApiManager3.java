package app.core;

public final class SignatureApiManager3 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
