package app.core;

public final class OwnerNameCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
