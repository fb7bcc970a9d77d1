package runtime;

public class StringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
