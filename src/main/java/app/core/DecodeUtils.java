package app.core;

public class DecodeUtils {
    public static String stringXorDecode(String encoded, short key, short step) {
        return encoded;
    }
}
