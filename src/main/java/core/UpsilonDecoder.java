package core;

public class UpsilonDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
