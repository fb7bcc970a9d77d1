package app.core;

public class CharsetNames {
    public static String decodeText4(String encoded, short key, short step) {
        return encoded;
    }
}
