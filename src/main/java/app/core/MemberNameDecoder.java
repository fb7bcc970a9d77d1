package app.core;

public class MemberNameDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
