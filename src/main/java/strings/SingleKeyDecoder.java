package strings;

public class SingleKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
