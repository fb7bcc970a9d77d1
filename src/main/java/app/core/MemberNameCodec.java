package app.core;

public final class MemberNameCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
