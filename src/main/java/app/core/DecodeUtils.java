package app.core;

public final class DecodeUtils {
    public static String stringXorDecode(String encoded, short key, short step) {
        return encoded;
    }
}
