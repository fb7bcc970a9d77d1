package app.core;

public class RegisteredAppInfoImpl {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
