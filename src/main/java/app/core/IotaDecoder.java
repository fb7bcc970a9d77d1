package app.core;

public final class IotaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
