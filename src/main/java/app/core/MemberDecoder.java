package app.core;

public final class MemberDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
