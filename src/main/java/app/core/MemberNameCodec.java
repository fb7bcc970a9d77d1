package app.core;

public class MemberNameCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
