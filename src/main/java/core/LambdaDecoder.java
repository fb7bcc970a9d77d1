package core;

public class LambdaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
