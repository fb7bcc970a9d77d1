package app.core;

public class DataDecoder {
    public static String decodeData(String encoded, short key, short step) {
        return encoded;
    }
}
