package app.core;

public class NativeModuleBinding {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
