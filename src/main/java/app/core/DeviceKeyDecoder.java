package app.core;

public class DeviceKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
