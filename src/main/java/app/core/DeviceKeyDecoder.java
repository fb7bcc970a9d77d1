package app.core;

public final class DeviceKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
