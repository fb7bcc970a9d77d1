package core;

public class StringCipher {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
