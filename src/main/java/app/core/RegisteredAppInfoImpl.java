package app.core;

public final class RegisteredAppInfoImpl {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
