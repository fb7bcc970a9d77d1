package core;

public class IotaDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
