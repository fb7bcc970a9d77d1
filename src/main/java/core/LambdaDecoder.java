package core;

public final class LambdaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
