package runtime;

public class StringDecoder3 {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
