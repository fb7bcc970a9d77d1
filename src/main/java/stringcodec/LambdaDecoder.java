package stringcodec;

public class LambdaDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
