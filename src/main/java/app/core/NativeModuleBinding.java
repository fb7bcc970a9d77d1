package app.core;

public final class NativeModuleBinding {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
