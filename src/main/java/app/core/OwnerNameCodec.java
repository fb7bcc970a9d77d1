package app.core;

public class OwnerNameCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
