package app.core;

public final class SignatureApiManager9 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
