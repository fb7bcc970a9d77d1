package app.core;

public final class MemberNameCipher {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
