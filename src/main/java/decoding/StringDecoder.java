package decoding;

public class StringDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
