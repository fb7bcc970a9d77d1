package app.core;

public class RobinDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
