package app.core;

public class IotaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
