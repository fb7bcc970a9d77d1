package app.core;

public class MemberNameCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
