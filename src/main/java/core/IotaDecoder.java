package core;

public final class IotaDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
