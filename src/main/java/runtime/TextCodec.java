package runtime;

public class TextCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
