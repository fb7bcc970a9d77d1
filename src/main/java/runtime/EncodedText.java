package runtime;

public class EncodedText {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
